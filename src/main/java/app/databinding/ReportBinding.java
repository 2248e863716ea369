/*
 * Builds a binding over a three-slot view array. M receives the root, the count 3 and the id
 * table. Slot 0 becomes the ConstraintLayout root, slot 1 the ListView and slot 2 the AdView
 * passed to ReportBindingBase. The constructor then clears the root tag, calls O and N, and keeps
 * a dirty flag that J clears and K tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReportBinding extends ReportBindingBase {
  /**
   * Maps two fixed int keys to slots 1 and 2; slot 0 stays for the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362232, 1);
    sViewsWithIds.put(2131361865, 2);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ReportBinding(View view) {
    this(view, X.d_2.M(view, 3, sViewsWithIds));
  }
  private ReportBinding(View root, Object[] bindings) {
    super(root
        , (com.google.android.gms.ads.AdView) bindings[2]
        , (android.widget.ListView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    O(root);
    synchronized(this) {
      // The flag goes from -1 to 1 under the instance lock before N, so the binding counts as
      // dirty until J resets it.
      mDirtyFlags = 1L;
    }
    N();
  }

  // clears the dirty flags
  @Override
  public final void J() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  // reports whether any dirty flag is still set
  @Override
  public final boolean K() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
}

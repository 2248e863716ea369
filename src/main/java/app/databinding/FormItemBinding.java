/*
 * Builds a binding over a 25-slot view array whose slot 0 is a ScrollView root. The public
 * constructor hands the root, the count 25 and the 24-entry table to M. The private constructor
 * casts 19 of the returned slots into the fields of FormItemBindingBase and casts five more to
 * TextInputLayout. It then clears the root tag, calls O with the root, sets the dirty flag to 1
 * under the instance lock and calls N. J and K later reset and test that flag under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;

public final class FormItemBinding extends FormItemBindingBase {
  /**
   * Maps each fixed int key to a slot index from 1 to 24, and slot 0 is left for the root. If a
   * slot index changes here without the matching cast below, that cast throws ClassCastException,
   * or a field receives a view of the right type from the wrong slot.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362072, 1);
    sViewsWithIds.put(2131362396, 2);
    sViewsWithIds.put(2131362338, 3);
    sViewsWithIds.put(2131362382, 4);
    sViewsWithIds.put(2131362335, 5);
    sViewsWithIds.put(2131362383, 6);
    sViewsWithIds.put(2131362336, 7);
    sViewsWithIds.put(2131362384, 8);
    sViewsWithIds.put(2131362337, 9);
    sViewsWithIds.put(2131362377, 10);
    sViewsWithIds.put(2131362334, 11);
    sViewsWithIds.put(2131362381, 12);
    sViewsWithIds.put(2131361906, 13);
    sViewsWithIds.put(2131361905, 14);
    sViewsWithIds.put(2131362090, 15);
    sViewsWithIds.put(2131362385, 16);
    sViewsWithIds.put(2131362094, 17);
    sViewsWithIds.put(2131362395, 18);
    sViewsWithIds.put(2131362095, 19);
    sViewsWithIds.put(2131362394, 20);
    sViewsWithIds.put(2131362238, 21);
    sViewsWithIds.put(2131361910, 22);
    sViewsWithIds.put(2131361908, 23);
    sViewsWithIds.put(2131361865, 24);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public FormItemBinding(View view) {
    // 25 is the array length: slots 0 through 24, one more than the largest slot index in the
    // table.
    this(view, X.d_2.M(view, 25, sViewsWithIds));
  }
  private FormItemBinding(View root, Object[] bindings) {
    // Field order does not follow slot order: resetButton comes from slot 14 and calculateButton
    // from 13. Each cast throws ClassCastException if the view at that slot changes type in the layout.
    super(root
        , (com.google.android.gms.ads.AdView) bindings[24]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[23]
        , (android.widget.Button) bindings[22]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.LinearLayout) bindings[21]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.textfield.TextInputEditText) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[16]
        , (com.google.android.material.textview.MaterialTextView) bindings[20]
        , (com.google.android.material.textview.MaterialTextView) bindings[18]
        );
    // the input layouts are only type-checked, not kept
    TextInputLayout firstInputLayout = (TextInputLayout) bindings[4];
    TextInputLayout secondInputLayout = (TextInputLayout) bindings[10];
    TextInputLayout thirdInputLayout = (TextInputLayout) bindings[6];
    TextInputLayout fourthInputLayout = (TextInputLayout) bindings[8];
    TextInputLayout fifthInputLayout = (TextInputLayout) bindings[2];
    ((ScrollView) bindings[0]).setTag(null);
    // O is called only after the superclass constructor has set every view field and the root tag
    // has been cleared to null.
    O(root);
    synchronized(this) {
      // The flag moves from -1 to 1 before N runs, so the binding stays nonzero, and so reported
      // dirty by K, until J sets it to 0.
      mDirtyFlags = 1L;
    }
    N();
  }

  // clears the dirty flags
  @Override
  public final void J() {
    // J takes the same instance lock as K, so a reset and a check on one binding cannot
    // interleave.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  // reports whether any dirty flag is still set
  @Override
  public final boolean K() {
    // Any nonzero value counts as dirty, including the initial -1 and the 1 set in the
    // constructor; returning from inside the block releases the lock.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
}

/*
 * Builds a binding over a 9-slot view array rooted in a ScrollView. The public constructor gives M
 * the root, the count 9 and the 8-entry table. The private constructor casts slot 8 to AdView,
 * slot 7 to Button and slots 4, 3, 6, 5 and 2 to EditText, and passes them to TextBindingBase. It
 * casts slot 1 to TextInputLayout. It then clears the root tag, calls O, sets the dirty flag to 1
 * under the instance lock and calls N.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputLayout;

public final class TextItemBinding extends TextBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Keys map to slots 1 through 8, and slot 0 is the root, which is why the array holds 9 slots.
    sViewsWithIds.put(2131362386, 1);
    sViewsWithIds.put(2131361993, 2);
    sViewsWithIds.put(2131361990, 3);
    sViewsWithIds.put(2131361989, 4);
    sViewsWithIds.put(2131361992, 5);
    sViewsWithIds.put(2131361991, 6);
    sViewsWithIds.put(2131361909, 7);
    sViewsWithIds.put(2131361865, 8);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public TextItemBinding(View view) {
    this(view, X.d_2.M(view, 9, sViewsWithIds));
  }
  private TextItemBinding(View root, Object[] bindings) {
    // The EditTexts are passed from slots 4, 3, 6, 5 and 2 in that order. The base constructor's
    // parameter order therefore decides which field receives which view, and each cast throws
    // ClassCastException if its slot holds another type.
    super(root
        , (com.google.android.gms.ads.AdView) bindings[8]
        , (android.widget.Button) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[2]
        );
    // the input layout is only type-checked, not kept
    TextInputLayout inputLayout = (TextInputLayout) bindings[1];
    ((ScrollView) bindings[0]).setTag(null);
    O(root);
    synchronized(this) {
      // Replacing -1 with 1 before N leaves the flag nonzero, so K reports dirty until J sets it
      // to 0.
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

/*
 * Builds a binding over a 23-slot view array whose slot 0 is a ScrollView root. The public
 * constructor passes the root, the count 23 and the 22-entry table to M. The private constructor
 * casts eleven returned slots and passes them, with the root, to the ProfileBindingBase
 * constructor. It casts eleven other slots to ImageView or LinearLayout into locals. It then
 * clears the root tag, calls O, sets the dirty flag to 1 under the instance lock and calls N. J
 * and K reset and test that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class ProfileCardBinding extends ProfileBindingBase {
  /**
   * Keys map to slots 1 through 22, and slot 0 is reserved for the root, so M is asked for 23
   * slots.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362055, 1);
    sViewsWithIds.put(2131362091, 2);
    sViewsWithIds.put(2131362092, 3);
    sViewsWithIds.put(2131362051, 4);
    sViewsWithIds.put(2131362093, 5);
    sViewsWithIds.put(2131362053, 6);
    sViewsWithIds.put(2131362087, 7);
    sViewsWithIds.put(2131362088, 8);
    sViewsWithIds.put(2131362057, 9);
    sViewsWithIds.put(2131362089, 10);
    sViewsWithIds.put(2131362054, 11);
    sViewsWithIds.put(2131362082, 12);
    sViewsWithIds.put(2131362083, 13);
    sViewsWithIds.put(2131362058, 14);
    sViewsWithIds.put(2131362084, 15);
    sViewsWithIds.put(2131362052, 16);
    sViewsWithIds.put(2131362085, 17);
    sViewsWithIds.put(2131361911, 18);
    sViewsWithIds.put(2131361907, 19);
    sViewsWithIds.put(2131362086, 20);
    sViewsWithIds.put(2131362056, 21);
    sViewsWithIds.put(2131361865, 22);
  }

  // dirty flag
  public long mDirtyFlags = -1L;

  public ProfileCardBinding(View view) {
    this(view, X.d_2.M(view, 23, sViewsWithIds));
  }
  private ProfileCardBinding(View root, Object[] bindings) {
    // The argument position, not the slot number, decides which parameter each view reaches. For
    // example, slot 19 is passed before slot 18, and slot 20 comes between slots 15 and 8.
    super(root
        , (com.google.android.gms.ads.AdView) bindings[22]
        , (android.widget.Button) bindings[19]
        , (android.widget.Button) bindings[18]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        );
    // these views are only type-checked, not kept
    ImageView imageView4 = (ImageView) bindings[4];
    ImageView imageView16 = (ImageView) bindings[16];
    ImageView imageView6 = (ImageView) bindings[6];
    ImageView imageView11 = (ImageView) bindings[11];
    ImageView imageView21 = (ImageView) bindings[21];
    ImageView imageView9 = (ImageView) bindings[9];
    ImageView imageView14 = (ImageView) bindings[14];
    // Slots 12, 17, 7 and 2 must hold LinearLayouts, and slots 4, 16, 6, 11, 21, 9 and 14 must
    // hold ImageViews. If the layout changes any of those types, construction throws
    // ClassCastException.
    LinearLayout layout12 = (LinearLayout) bindings[12];
    LinearLayout layout17 = (LinearLayout) bindings[17];
    LinearLayout layout7 = (LinearLayout) bindings[7];
    LinearLayout layout2 = (LinearLayout) bindings[2];
    ((ScrollView) bindings[0]).setTag(null);
    O(root);
    synchronized(this) {
      // Moving the flag from -1 to 1 keeps it nonzero, so the binding is still marked dirty when N
      // is called.
      mDirtyFlags = 1L;
    }
    N();
  }

  // clears the dirty flags
  @Override
  public final void J() {
    // The reset takes the instance lock shared with K, so a check cannot observe the flag
    // mid-change.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  // reports whether any dirty flag is still set
  @Override
  public final boolean K() {
    // Returns true for any nonzero flag; the early return inside the block still releases the
    // lock.
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
}

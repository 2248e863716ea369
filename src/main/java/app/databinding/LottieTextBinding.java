/*
 * Builds a binding whose constructor receives the root, an animation view and two text views
 * directly and forwards them to LottieTextBindingBase. It uses no slot array and calls no M, O or
 * N. Its dirty flag starts at the default 0, so K reports false until the flag is set elsewhere,
 * and J returns it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieTextBinding extends LottieTextBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362059, 1);
    sViewsWithIds.put(2131362392, 2);
    sViewsWithIds.put(2131362393, 3);
  }

  // dirty flag
  public long mDirtyFlags;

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

  public LottieTextBinding(View view, LottieAnimationView animationView,
      TextView firstText, TextView secondText) {
    super(view
        , animationView
        , firstText
        , secondText);
  }
}

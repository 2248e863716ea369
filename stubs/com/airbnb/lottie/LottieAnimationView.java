/** Stand-in for Lottie's LottieAnimationView: shows its placeholder drawable and plays its animator. */
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {

  public final LottieDrawable lottieDrawable = new LottieDrawable();

  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setImageDrawable(lottieDrawable);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    lottieDrawable.animator.start();
  }
}

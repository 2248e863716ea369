/** Stand-in for Lottie's LottieDrawable: a solid placeholder with the animation's timer. */
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;

public class LottieDrawable extends ColorDrawable {

  public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(2000);

  public LottieDrawable() {
    super(0xFF1565C0);
  }
}

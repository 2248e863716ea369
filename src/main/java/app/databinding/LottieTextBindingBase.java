/*
 * Abstract holder that keeps a Lottie animation view and two text views as public final fields,
 * assigned once in the constructor after the root view goes to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieTextBindingBase extends X.d_2 {

  public final LottieAnimationView animationView;

  public final TextView firstText;

  public final TextView secondText;

  public LottieTextBindingBase(View view, LottieAnimationView animationView, TextView firstText,
      TextView secondText) {
    super(view);
    this.animationView = animationView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}

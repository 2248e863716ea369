/*
 * Shows a full-screen splash that lays out behind the system bars. A Lottie view and two text
 * lines run view animations loaded from resources. A SplashAnimationListener built with this
 * activity is added to the Lottie drawable's animator, so that listener gets the animator's
 * events.
 */
package zalvonia.android.carloanemi;

import X.b_2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.airbnb.lottie.LottieAnimationView;

import appbase.HostActivity;

import carloan.listeners.SplashAnimationListener;

import app.databinding.LottieTextBindingBase;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends HostActivity  {
	/**
	 * Inflated in onCreate; gives access to animationView, firstText and secondText.
	 */
	public LottieTextBindingBase binding;

public Animation lottieAnimation;
public Animation textAnimation;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// We start the splash as Fullscreen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// INFLATING AND SETTING LAYOUT
		binding = (LottieTextBindingBase) b_2.a(this, 2131558437);
		
		// We lay out the content behind the system bars
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		};
		
		lottieAnimation= AnimationUtils.loadAnimation (this,R.anim.lottie_animation);
		
		textAnimation= AnimationUtils.loadAnimation (this,R.anim.text_animation);
		
		// The view animation runs on the Lottie view as a whole, apart from the Lottie animator
		// that the listener below watches.
		binding.animationView.setAnimation(lottieAnimation);
		// Both text views share one Animation object, and with it one timing.
		binding.firstText.setAnimation(textAnimation);
		binding.secondText.setAnimation(textAnimation);
		
		LottieAnimationView animationView = binding.animationView;
		// The listener goes on the drawable's animator, not on the view animation set above.
		animationView.lottieDrawable.animator.addListener(new SplashAnimationListener(this));
	}
}

/*
 * When the splash animation ends, starts MainActivity with a shared-element transition for the
 * logo image and text, then finishes the splash screen so it is not left on the back stack. The
 * other animation callbacks do nothing.
 */
package carloan.listeners;

import android.animation.Animator;
import android.app.ActivityOptions;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import zalvonia.android.carloanemi.MainActivity;
import zalvonia.android.carloanemi.SplashActivity;

public final class SplashAnimationListener implements Animator.AnimatorListener {

    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        Intent intent = new Intent(activity, MainActivity.class);
        // These names must match the transition names of the corresponding views on MainActivity
        // for the shared elements to animate.
        androidx.core.util.Pair[] views = new androidx.core.util.Pair[]{
                new androidx.core.util.Pair(activity.binding.animationView, "logo_image"),
                new androidx.core.util.Pair(activity.binding.firstText, "logo_text")
        };
        @SuppressWarnings({"unchecked"})
        Pair<View, String>[] pairs = new Pair[views.length];
        // makeSceneTransitionAnimation takes android.util.Pair, so each androidx pair is copied
        // into one.
        for (int i = 0; i < views.length; i++) {
            androidx.core.util.Pair shared = views[i];
            pairs[i] = Pair.create((View) shared.first, (String) shared.second);
        }
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, pairs).toBundle());
        activity.finish();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}

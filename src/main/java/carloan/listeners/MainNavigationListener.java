/*
 * Routes the main screen's clicks by the action index given at construction: 0 to 7 open
 * CalculateActivity, DetailActivity, a share chooser, ContactUs, PrivacyActivity, TermActivity,
 * SettingsActivity and GreenEarthActivity in that order, and any other value opens
 * SupportUsActivity. Each branch only builds an Intent and starts it from the stored MainActivity,
 * keeping no state between clicks.
 */
package carloan.listeners;

import android.content.Intent;
import android.view.View;

import zalvonia.android.carloanemi.CalculateActivity;
import zalvonia.android.carloanemi.ContactUs;
import zalvonia.android.carloanemi.DetailActivity;
import zalvonia.android.carloanemi.GreenEarthActivity;
import zalvonia.android.carloanemi.MainActivity;
import zalvonia.android.carloanemi.PrivacyActivity;
import zalvonia.android.carloanemi.SettingsActivity;
import zalvonia.android.carloanemi.SupportUsActivity;
import zalvonia.android.carloanemi.TermActivity;

public final class MainNavigationListener implements View.OnClickListener {

    /**
     * Fixed per instance, so each button gets its own listener with its own index.
     */
    public final int action;

    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (action) {
            case 0:
                int c = MainActivity.TAG;
                activity.startActivity(new Intent(activity, CalculateActivity.class));
                break;
            case 1:
                c = MainActivity.TAG;
                activity.startActivity(new Intent(activity, DetailActivity.class));
                break;
            case 2:
                c = MainActivity.TAG;
                try {
                    // Shares plain text: the subject and lead-in come from string resources, and
                    // the store page link is appended after the lead-in with two trailing
                    // newlines.
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(2131951786));
                    intent.putExtra(Intent.EXTRA_TEXT, activity.getString(2131951933)
                            + "https://play.google.com/store/apps/details?id=example.android.carloanemi\n\n");
                    // The catch also covers startActivity, so a failure here leaves the user on
                    // the main screen.
                    activity.startActivity(Intent.createChooser(intent, activity.getString(2131951695)));
                } catch (Exception e) {
                    // Sharing failures are ignored
                }
                break;
            case 3:
                c = MainActivity.TAG;
                activity.startActivity(new Intent(activity, ContactUs.class));
                break;
            case 4:
                c = MainActivity.TAG;
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                break;
            case 5:
                c = MainActivity.TAG;
                activity.startActivity(new Intent(activity, TermActivity.class));
                break;
            case 6:
                c = MainActivity.TAG;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                break;
            case 7:
                c = MainActivity.TAG;
                activity.startActivity(new Intent(activity, GreenEarthActivity.class));
                break;
            // Any value outside 0 to 7, negative ones included, lands here.
            default:
                c = MainActivity.TAG;
                activity.startActivity(new Intent(activity, SupportUsActivity.class));
        }
    }
}

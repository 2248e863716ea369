/** Stand-in for AndroidX's FragmentHostCallback: holds the activity's fragment manager. */
package fragments;

import android.app.Activity;

public class FragmentHost {
  public final FragmentManager fragmentManager;

  FragmentHost(Activity activity) {
    fragmentManager = new FragmentManager(activity);
  }
}

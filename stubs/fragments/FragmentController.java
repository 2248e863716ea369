/** Stand-in for AndroidX's FragmentController: gives an activity its fragment host. */
package fragments;

import android.app.Activity;

public class FragmentController {
  public final FragmentHost host;

  public FragmentController(Activity activity) {
    host = new FragmentHost(activity);
  }
}

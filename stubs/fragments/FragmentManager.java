/** Stand-in for AndroidX's FragmentManager: puts a preference fragment into its container and runs its setup. */
package fragments;

import android.app.Activity;
import android.view.ViewGroup;

import preferences.PreferenceFragmentCompat;

public class FragmentManager {
  final Activity activity;

  FragmentManager(Activity activity) {
    this.activity = activity;
  }

  void run(int containerId, PreferenceFragmentCompat fragment, int op) {
    ViewGroup container = activity.findViewById(containerId);
    // Op 2 replaces whatever the container shows.
    if (op == 2) {
      container.removeAllViews();
    }
    fragment.onCreate(activity);
    container.addView(fragment.onCreateView());
    fragment.onViewCreated();
  }
}

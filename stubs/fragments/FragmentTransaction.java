/** Stand-in for AndroidX's BackStackRecord: collects fragment operations and runs them on commit. */
package fragments;

import java.util.ArrayList;

import preferences.PreferenceFragmentCompat;

public class FragmentTransaction {
  final FragmentManager manager;
  final ArrayList<Runnable> ops = new ArrayList<>();

  public FragmentTransaction(FragmentManager manager) {
    this.manager = manager;
  }

  public void addOperation(int containerId, PreferenceFragmentCompat fragment, String tag, int op) {
    ops.add(() -> manager.run(containerId, fragment, op));
  }

  /**
   * Runs every collected operation at once, unlike AndroidX, whose commits run later on the main
   * thread.
   */
  public void commitInternal(boolean allowStateLoss) {
    for (Runnable op : ops) {
      op.run();
    }
  }
}

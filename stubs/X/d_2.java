/** Stand-in for data binding's ViewDataBinding: the base of the generated binding classes. */
package X;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class d_2 {

  public d_2(View root) {
  }

  /** Puts the root at slot 0 and every view whose id is in ids at its slot. */
  public static Object[] M(View root, int count, SparseIntArray ids) {
    Object[] bindings = new Object[count];
    bindings[0] = root;
    map(root, bindings, ids);
    return bindings;
  }

  private static void map(View view, Object[] bindings, SparseIntArray ids) {
    int slot = ids.get(view.getId(), 0);
    if (slot > 0 && bindings[slot] == null) {
      bindings[slot] = view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        map(group.getChildAt(i), bindings, ids);
      }
    }
  }

  /** Tags the root with this binding. */
  public final void O(View root) {
    root.setTag(this);
  }

  /** Runs the pending bindings. */
  public final void N() {
    if (K()) {
      J();
    }
  }

  public abstract void J();

  public abstract boolean K();
}

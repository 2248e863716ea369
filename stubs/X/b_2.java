/** Stand-in for data binding's DataBindingUtil: sets an activity's layout and binds its root. */
package X;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

public final class b_2 {

  private static final a_2 mapper = new DataBinderMapperImpl();

  public static d_2 a(Activity activity, int layoutId) {
    activity.setContentView(layoutId);
    ViewGroup content = activity.findViewById(android.R.id.content);
    // This stub binds only the first child of the content view. The library binds all added
    // children together when a layout adds more than one.
    return bind(mapper, content.getChildAt(0), layoutId);
  }

  private static d_2 bind(a_2 mapper, View root, int layoutId) {
    d_2 binding = mapper.b(root, layoutId);
    for (a_2 dependency : mapper.a()) {
      if (binding == null) {
        binding = bind(dependency, root, layoutId);
      }
    }
    return binding;
  }
}

/** Stand-in for data binding's base adapters mapper: it binds no layout of its own. */
package androidx.databinding.library.baseAdapters;

import X.a_2;
import X.d_2;

import android.view.View;

public class DataBinderMapperImpl extends a_2 {

  @Override
  public d_2 b(View view, int layoutId) {
    return null;
  }

  @Override
  public d_2 c(View[] views, int layoutId) {
    return null;
  }
}

package androidx.databinding;

import X.a_2;
import X.d_2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The build's merged mapper: it lists the app's mapper, which lists its own dependencies.
 */
public class DataBinderMapperImpl extends a_2 {

  @Override
  public final List<a_2> a() {
    ArrayList<a_2> result = new ArrayList<a_2>(1);
    result.add(new zalvonia.android.carloanemi.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final d_2 b(View view, int layoutId) {
    return null;
  }

  @Override
  public final d_2 c(View[] views, int layoutId) {
    return null;
  }
}

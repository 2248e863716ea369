/** Stand-in for data binding's DataBinderMapper: finds the binding class of a bound layout. */
package X;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class a_2 {

  /** The mappers this one depends on, asked in turn when it knows no binding. */
  public List<a_2> a() {
    return Collections.emptyList();
  }

  public abstract d_2 b(View view, int layoutId);

  public abstract d_2 c(View[] views, int layoutId);
}

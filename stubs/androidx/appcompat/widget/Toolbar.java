/** Stand-in for AppCompat's Toolbar: the platform toolbar. */
package androidx.appcompat.widget;

import android.content.Context;

public class Toolbar extends android.widget.Toolbar {

  public Toolbar(Context context) {
    super(context);
  }
}

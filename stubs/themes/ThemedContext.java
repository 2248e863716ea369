/** Stand-in for a support dialog library's themed context: the given context, keeping its theme. */
package themes;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class ThemedContext extends ContextThemeWrapper {

  public ThemedContext(Context base) {
    super(base, base.getTheme());
  }
}

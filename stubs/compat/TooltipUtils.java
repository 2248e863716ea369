/** Stand-in for AndroidX's ViewCompat pane title call. */
package compat;

import android.os.Build;
import android.view.View;

public final class TooltipUtils {

  public static void setAccessibilityPaneTitle(View view, CharSequence title) {
    if (Build.VERSION.SDK_INT >= 28) {
      view.setAccessibilityPaneTitle(title);
    }
  }
}

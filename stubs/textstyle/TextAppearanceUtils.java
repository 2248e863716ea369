/** Stand-in for a support dialog library's text appearance helper. */
package textstyle;

import android.os.Build;
import android.widget.TextView;

public final class TextAppearanceUtils {

  private TextAppearanceUtils() {}

  @SuppressWarnings("deprecation")
  public static void applyTextAppearance(TextView view, int style) {
    if (Build.VERSION.SDK_INT >= 23) {
      view.setTextAppearance(style);
    } else {
      view.setTextAppearance(view.getContext(), style);
    }
  }
}

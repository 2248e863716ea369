/** Stand-in for a support dialog library's context helpers. */
package contextutil;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;

public final class ContextUtils {

  private ContextUtils() {}

  /** The theme's value of attr; throws Resources.NotFoundException when the theme lacks it. */
  public static TypedValue resolveThemeAttribute(Context context, int attr) {
    TypedValue value = new TypedValue();
    if (!context.getTheme().resolveAttribute(attr, value, true)) {
      throw new Resources.NotFoundException("Theme attribute not found: " + attr);
    }
    return value;
  }

  public static boolean isPackageInstalled(Context context, String packageName) {
    try {
      context.getPackageManager().getPackageInfo(packageName, 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}

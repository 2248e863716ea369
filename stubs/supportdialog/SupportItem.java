/** Stand-in for a support dialog library's item: one row of the dialog. */
package supportdialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

public class SupportItem {

  public String title;

  public int iconResId;

  /** Tints the icon; fills the row when highlighted. */
  public int colorResId;

  public int textColorResId;

  public boolean highlighted;

  public int gravity = Gravity.START | Gravity.CENTER_VERTICAL;

  public Intent intent;

  /** Runs on a click instead of starting the intent. */
  public View.OnClickListener clickListener;
}

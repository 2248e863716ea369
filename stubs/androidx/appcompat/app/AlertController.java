/** Stand-in for AppCompat's AlertController: its AlertParams, what the alert builder collects. */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {

  /**
   * Unlike AppCompat's AlertParams, this stub has no neutral button, list items or custom view.
   */
  public static class AlertParams {

    public final Context mContext;

    public int mIconId;

    public CharSequence mTitle;

    public CharSequence mMessage;

    public CharSequence mPositiveButtonText;

    public DialogInterface.OnClickListener mPositiveButtonListener;

    public CharSequence mNegativeButtonText;

    public DialogInterface.OnClickListener mNegativeButtonListener;

    public AlertParams(Context context) {
      mContext = context;
    }
  }
}

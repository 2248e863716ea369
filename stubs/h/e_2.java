/** Stand-in for AppCompat's AlertController.AlertParams: what the alert builder collects. */
package h;

import android.content.Context;
import android.content.DialogInterface;

public class e_2 {

  public final Context a;

  public int c;

  public CharSequence e;

  public CharSequence g;

  public CharSequence h;

  public DialogInterface.OnClickListener i;

  public CharSequence j;

  public DialogInterface.OnClickListener k;

  public e_2(Context context) {
    a = context;
  }
}

/** Stand-in for AppCompat's AlertDialog.Builder: j holds the params, i() creates the dialog. */
package B1;

import android.app.AlertDialog;
import android.content.Context;

import h.e_2;

public class a_2 {

  public final e_2 j;

  public a_2(Context context) {
    j = new e_2(context);
  }

  public AlertDialog i() {
    return new AlertDialog.Builder(j.a).setIcon(j.c).setTitle(j.e).setMessage(j.g)
        .setPositiveButton(j.h, j.i).setNegativeButton(j.j, j.k).create();
  }
}

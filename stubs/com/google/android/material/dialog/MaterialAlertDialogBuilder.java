/** Stand-in for Material's alert dialog builder: P holds the params, create() creates the dialog. */
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class MaterialAlertDialogBuilder {

  public final AlertController.AlertParams P;

  public MaterialAlertDialogBuilder(Context context) {
    P = new AlertController.AlertParams(context);
  }

  public AlertDialog create() {
    return new AlertDialog.Builder(P.mContext).setIcon(P.mIconId).setTitle(P.mTitle).setMessage(P.mMessage)
        .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
        .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener).create();
  }
}

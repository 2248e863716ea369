/*
 * Abstract holder keeping an ad view and a list view as public final fields, set once after the
 * root goes to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdView;

public abstract class ReportBindingBase extends X.d_2 {

  public final AdView adView;

  public final ListView listView;

  public ReportBindingBase(View view, AdView adView, ListView listView) {
    super(view);
    this.adView = adView;
    this.listView = listView;
  }
}

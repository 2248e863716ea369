/** Stand-in for the ads SDK's AdView: an empty banner slot that loads nothing (no ad service here). */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Takes no height while it shows no ad. */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
  }

  /** Loads an ad for the request. */
  public void loadAd(AdRequest request) {
  }
}

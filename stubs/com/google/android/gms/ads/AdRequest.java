/** Stand-in for the ads SDK's AdRequest, built from its options. */
package com.google.android.gms.ads;

import listeners.AdsListener;

public class AdRequest {

  public AdRequest(AdsListener options) {
  }
}

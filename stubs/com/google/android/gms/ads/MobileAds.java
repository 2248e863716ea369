/** Stand-in for the ads SDK's MobileAds: no ad service here, so initialising completes at once. */
package com.google.android.gms.ads;

import android.content.Context;

import Q1.b_2;

public final class MobileAds {

  public static void a(Context context, b_2 listener) {
    listener.a();
  }
}

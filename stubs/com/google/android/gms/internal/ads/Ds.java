/** Stand-in for the ads SDK's string helper: concatenates. */
package com.google.android.gms.internal.ads;

public final class Ds {

  public static String d(String prefix, int value) {
    return prefix + value;
  }
}

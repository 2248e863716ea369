/** Stand-in for Glide: the one instance per app, with its request-manager retriever n. */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class b_2 {

  private static b_2 glide;

  public final Context context;
  public final Retriever n = new Retriever();

  private b_2(Context context) {
    this.context = context;
  }

  public static synchronized b_2 b(Context context) {
    if (glide == null) {
      glide = new b_2(context.getApplicationContext());
    }
    return glide;
  }

  /** Hands out a request manager for an activity. */
  public final class Retriever {
    public i c(Activity activity) {
      return new i(b_2.this, activity);
    }
  }
}

/** Stand-in for Glide: the one instance per app, with its request-manager retriever. */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public class Glide {

  private static Glide glide;

  public final Context context;
  public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

  private Glide(Context context) {
    this.context = context;
  }

  public static synchronized Glide get(Context context) {
    if (glide == null) {
      glide = new Glide(context.getApplicationContext());
    }
    return glide;
  }

  /** Hands out a request manager for an activity. */
  public final class RequestManagerRetriever {
    public RequestManager get(Activity activity) {
      return new RequestManager(Glide.this, activity);
    }
  }
}

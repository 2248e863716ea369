/** Stand-in for Glide's RequestManager: the glide object and the context its requests load for. */
package com.bumptech.glide;

import android.content.Context;

public class RequestManager {

  public final Glide glide;
  public final Context context;

  public RequestManager(Glide glide, Context context) {
    this.glide = glide;
    this.context = context;
  }
}

/** Stand-in for Glide's RequestManager: the glide object and the context its requests load for. */
package com.bumptech.glide;

import android.content.Context;

public class i {

  public final b_2 i;
  public final Context j;

  public i(b_2 glide, Context context) {
    i = glide;
    j = context;
  }
}

/** Stand-in for Glide's RequestBuilder: loads the model URL off the main thread into an ImageView. */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RequestBuilder {

  public final Glide glide;
  public final RequestManager manager;
  public final Class<?> type;
  public final Context context;
  /** The model: the URL to load. */
  public Object model;
  /** Whether the model is set. */
  public boolean isModelSet;

  public RequestBuilder(Glide glide, RequestManager manager, Class<?> type, Context context) {
    this.glide = glide;
    this.manager = manager;
    this.type = type;
    this.context = context;
  }

  /** An option step; the stand-in keeps Glide's defaults. */
  public RequestBuilder e() {
    return this;
  }

  /** An option step; the stand-in keeps Glide's defaults. */
  public RequestBuilder i() {
    return this;
  }

  /** Loads the model and shows it; a failed load leaves the view's current image. */
  public void into(ImageView view) {
    Handler main = new Handler(Looper.getMainLooper());
    new Thread(() -> {
      try {
        HttpURLConnection connection = (HttpURLConnection) new URL(String.valueOf(model)).openConnection();
        Bitmap bitmap;
        try (InputStream in = connection.getInputStream()) {
          bitmap = BitmapFactory.decodeStream(in);
        } finally {
          connection.disconnect();
        }
        if (bitmap != null) {
          main.post(() -> view.setImageBitmap(bitmap));
        }
      } catch (IOException e) {
        // The placeholder stays.
      }
    }).start();
  }
}

/** Stand-in for Volley's JsonArrayRequest: a GET whose body is parsed as an org.json.JSONArray. */
package com.android.volley.toolbox;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.nio.charset.StandardCharsets;

import com.android.volley.RequestQueue;

public class JsonArrayRequest implements Comparable<JsonArrayRequest> {

  public interface Listener {
    void onResponse(JSONArray response);
  }

  public interface ErrorListener {
    void onErrorResponse(Exception error);
  }

  public final String mUrl;
  public final Listener mListener;
  public final ErrorListener mErrorListener;
  /** Sequence number. */
  public int mSequence;
  /** The queue it was added to. */
  public RequestQueue mRequestQueue;
  /** Should cache. */
  public boolean mShouldCache = true;

  public JsonArrayRequest(String url, Listener listener, ErrorListener errorListener) {
    mUrl = url;
    mListener = listener;
    mErrorListener = errorListener;
  }

  /** Marks an event in the request's life. */
  public void addMarker(String marker) {
    Log.v("Volley", mSequence + " " + marker + " " + mUrl);
  }

  public JSONArray parseNetworkResponse(byte[] body) throws JSONException {
    return new JSONArray(new String(body, StandardCharsets.UTF_8));
  }

  /** On the main thread: finishes the request and calls the listener, or the error listener. */
  public void deliver(Object result) {
    mRequestQueue.finish(this);
    addMarker("done");
    if (result instanceof Exception) {
      mErrorListener.onErrorResponse((Exception) result);
    } else {
      mListener.onResponse((JSONArray) result);
    }
  }

  @Override
  public int compareTo(JsonArrayRequest other) {
    return Integer.compare(mSequence, other.mSequence);
  }
}

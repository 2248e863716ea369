/** Stand-in for Volley's JsonArrayRequest: a GET whose body is parsed as an org.json.JSONArray. */
package j1;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.nio.charset.StandardCharsets;

import S1.D0_2;

public class c_2 implements Comparable<c_2> {

  public interface Listener {
    void onResponse(JSONArray response);
  }

  public interface ErrorListener {
    void onErrorResponse(Exception error);
  }

  public final String l;
  public final Listener p;
  public final ErrorListener q;
  /** Sequence number. */
  public int m;
  /** The queue it was added to. */
  public D0_2 n;
  /** Should cache. */
  public boolean o = true;

  public c_2(String url, Listener listener, ErrorListener errorListener) {
    l = url;
    p = listener;
    q = errorListener;
  }

  /** Marks an event in the request's life. */
  public void a(String marker) {
    Log.v("Volley", m + " " + marker + " " + l);
  }

  public JSONArray b(byte[] body) throws JSONException {
    return new JSONArray(new String(body, StandardCharsets.UTF_8));
  }

  /** On the main thread: finishes the request and calls the listener, or the error listener. */
  public void c(Object result) {
    n.b(this);
    a("done");
    if (result instanceof Exception) {
      q.onErrorResponse((Exception) result);
    } else {
      p.onResponse((JSONArray) result);
    }
  }

  @Override
  public int compareTo(c_2 other) {
    return Integer.compare(m, other.m);
  }
}

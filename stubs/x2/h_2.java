/** Stand-in for Volley's BasicNetwork over an HTTP stack; with code 17, the supplier of the disk cache's folder. */
package x2;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonArrayRequest;

public class h_2 {

  public final int key;
  /** The stack, or for code 17 the context. */
  public final Object target;

  public h_2(HurlStack stack) {
    this(0, stack);
  }

  public h_2(Context context, int key) {
    this(key, context);
  }

  private h_2(int key, Object target) {
    this.key = key;
    this.target = target;
  }

  /** Code 17: the cache folder. */
  public File c() {
    return new File(((Context) target).getCacheDir(), "volley");
  }

  /** Performs the request over the stack and returns the body of a 2xx answer. */
  public byte[] d(JsonArrayRequest request) throws IOException {
    HttpURLConnection connection = ((HurlStack) target).createConnection(request.mUrl);
    try {
      int status = connection.getResponseCode();
      if (status < 200 || status > 299) {
        throw new IOException("HTTP " + status + " for " + request.mUrl);
      }
      try (InputStream in = connection.getInputStream()) {
        return in.readAllBytes();
      }
    } finally {
      connection.disconnect();
    }
  }
}

/** Stand-in for Volley's ExecutorDelivery: hands answers and errors to the request on the main thread. */
package i1;

import android.os.Handler;

import j1.c_2;

public class d_2 {

  public final Handler handler;

  public d_2(Handler handler) {
    this.handler = handler;
  }

  /** Delivers an answer, or an error when result is an Exception. */
  public void a(c_2 request, Object result) {
    handler.post(() -> request.c(result));
  }
}

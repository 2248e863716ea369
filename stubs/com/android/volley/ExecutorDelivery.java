/** Stand-in for Volley's ExecutorDelivery: hands answers and errors to the request on the main thread. */
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.JsonArrayRequest;

public class ExecutorDelivery {

  public final Handler handler;

  public ExecutorDelivery(Handler handler) {
    this.handler = handler;
  }

  /** Delivers an answer, or an error when result is an Exception. */
  public void postResponse(JsonArrayRequest request, Object result) {
    handler.post(() -> request.deliver(result));
  }
}

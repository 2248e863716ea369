/** Stand-in for Volley's NetworkDispatcher: performs each request, caches and delivers its answer. */
package com.android.volley;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.concurrent.PriorityBlockingQueue;

import x2.h_2;

public class NetworkDispatcher extends Thread {

  public final PriorityBlockingQueue<JsonArrayRequest> queue;
  public final h_2 network;
  public final DiskBasedCache cache;
  public final ExecutorDelivery delivery;
  /** Quit flag. */
  public volatile boolean mQuit;

  public NetworkDispatcher(PriorityBlockingQueue<JsonArrayRequest> queue, h_2 network, DiskBasedCache cache,
      ExecutorDelivery delivery) {
    this.queue = queue;
    this.network = network;
    this.cache = cache;
    this.delivery = delivery;
  }

  @Override
  public void run() {
    while (true) {
      JsonArrayRequest request;
      try {
        request = queue.take();
      } catch (InterruptedException e) {
        if (mQuit) {
          return;
        }
        continue;
      }
      request.addMarker("network-queue-take");
      // No cancel check or 304 handling here, unlike Volley, which drops cancelled requests and
      // reuses the cached body on 304.
      try {
        byte[] body = network.d(request);
        Object answer = request.parseNetworkResponse(body);
        if (request.mShouldCache) {
          cache.put(request.mUrl, body);
        }
        delivery.postResponse(request, answer);
      } catch (Exception e) {
        delivery.postResponse(request, e);
      }
    }
  }
}

/** Stand-in for Volley's CacheDispatcher: answers from the disk cache, then hands the request to the network. */
package com.android.volley;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.concurrent.PriorityBlockingQueue;

public class CacheDispatcher extends Thread {

  public final PriorityBlockingQueue<JsonArrayRequest> cacheQueue;
  public final PriorityBlockingQueue<JsonArrayRequest> networkQueue;
  public final DiskBasedCache cache;
  public final ExecutorDelivery delivery;
  public volatile boolean mQuit;

  public CacheDispatcher(PriorityBlockingQueue<JsonArrayRequest> cacheQueue,
      PriorityBlockingQueue<JsonArrayRequest> networkQueue, DiskBasedCache cache, ExecutorDelivery delivery) {
    this.cacheQueue = cacheQueue;
    this.networkQueue = networkQueue;
    this.cache = cache;
    this.delivery = delivery;
  }

  /** Quits. */
  public void quit() {
    mQuit = true;
    interrupt();
  }

  @Override
  public void run() {
    while (true) {
      JsonArrayRequest request;
      try {
        request = cacheQueue.take();
      } catch (InterruptedException e) {
        if (mQuit) {
          return;
        }
        continue;
      }
      request.addMarker("cache-queue-take");
      byte[] body = cache.get(request.mUrl);
      if (body != null) {
        // A stored answer is delivered at once; the network still refreshes it.
        try {
          delivery.postResponse(request, request.parseNetworkResponse(body));
        } catch (Exception e) {
          request.addMarker("cache-parse-failed");
        }
      }
      // Every request goes on to the network, hit or miss, unlike Volley, which skips the network
      // for a fresh, unexpired entry.
      networkQueue.add(request);
    }
  }
}

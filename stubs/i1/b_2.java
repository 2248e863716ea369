/** Stand-in for Volley's CacheDispatcher: answers from the disk cache, then hands the request to the network. */
package i1;

import com.google.android.gms.internal.ads.S3;

import java.util.concurrent.PriorityBlockingQueue;

import j1.c_2;

public class b_2 extends Thread {

  public final PriorityBlockingQueue<c_2> cacheQueue;
  public final PriorityBlockingQueue<c_2> networkQueue;
  public final S3 cache;
  public final d_2 delivery;
  public volatile boolean quit;

  public b_2(PriorityBlockingQueue<c_2> cacheQueue, PriorityBlockingQueue<c_2> networkQueue, S3 cache,
      d_2 delivery) {
    this.cacheQueue = cacheQueue;
    this.networkQueue = networkQueue;
    this.cache = cache;
    this.delivery = delivery;
  }

  /** Quits. */
  public void b() {
    quit = true;
    interrupt();
  }

  @Override
  public void run() {
    while (true) {
      c_2 request;
      try {
        request = cacheQueue.take();
      } catch (InterruptedException e) {
        if (quit) {
          return;
        }
        continue;
      }
      request.a("cache-queue-take");
      byte[] body = cache.a(request.l);
      if (body != null) {
        // A stored answer is delivered at once; the network still refreshes it.
        try {
          delivery.a(request, request.b(body));
        } catch (Exception e) {
          request.a("cache-parse-failed");
        }
      }
      networkQueue.add(request);
    }
  }
}

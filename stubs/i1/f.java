/** Stand-in for Volley's NetworkDispatcher: performs each request, caches and delivers its answer. */
package i1;

import com.google.android.gms.internal.ads.S3;

import java.util.concurrent.PriorityBlockingQueue;

import j1.c_2;
import x2.h_2;

public class f extends Thread {

  public final PriorityBlockingQueue<c_2> queue;
  public final h_2 network;
  public final S3 cache;
  public final d_2 delivery;
  /** Quit flag. */
  public volatile boolean m;

  public f(PriorityBlockingQueue<c_2> queue, h_2 network, S3 cache, d_2 delivery) {
    this.queue = queue;
    this.network = network;
    this.cache = cache;
    this.delivery = delivery;
  }

  @Override
  public void run() {
    while (true) {
      c_2 request;
      try {
        request = queue.take();
      } catch (InterruptedException e) {
        if (m) {
          return;
        }
        continue;
      }
      request.a("network-queue-take");
      try {
        byte[] body = network.d(request);
        Object answer = request.b(body);
        if (request.o) {
          cache.b(request.l, body);
        }
        delivery.a(request, answer);
      } catch (Exception e) {
        delivery.a(request, e);
      }
    }
  }
}

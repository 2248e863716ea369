/** Stand-in for Volley's RequestQueue: the queues, cache, network and dispatchers MainActivity wires up. */
package S1;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.S3;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import i1.d_2;
import j1.c_2;
import x2.h_2;

public class D0_2 {

  /** Sequence numbers. */
  public final AtomicInteger a = new AtomicInteger();
  /** Requests added and not yet finished. */
  public final HashSet<c_2> b = new HashSet<>();
  /** Read by the cache dispatcher. */
  public final PriorityBlockingQueue<c_2> c = new PriorityBlockingQueue<>();
  /** Read by the network dispatchers. */
  public final PriorityBlockingQueue<c_2> d = new PriorityBlockingQueue<>();
  public final S3 e;
  public final h_2 f;
  public final d_2 g = new d_2(new Handler(Looper.getMainLooper()));
  public final i1.f[] h = new i1.f[4];
  public Thread i;

  public D0_2(S3 cache, h_2 network) {
    e = cache;
    f = network;
  }

  /** The event sent after an add; nothing listens to queue events here. */
  public void a() {
  }

  /** A request is done: it leaves the current set. */
  public void b(c_2 request) {
    synchronized (b) {
      b.remove(request);
    }
  }
}

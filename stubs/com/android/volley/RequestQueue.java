/** Stand-in for Volley's RequestQueue: the queues, cache, network and dispatchers MainActivity wires up. */
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import x2.h_2;

public class RequestQueue {

  /** Sequence numbers. */
  public final AtomicInteger mSequenceGenerator = new AtomicInteger();
  /** Requests added and not yet finished. */
  public final HashSet<JsonArrayRequest> mCurrentRequests = new HashSet<>();
  /** Read by the cache dispatcher. */
  public final PriorityBlockingQueue<JsonArrayRequest> mCacheQueue = new PriorityBlockingQueue<>();
  /** Read by the network dispatchers. */
  public final PriorityBlockingQueue<JsonArrayRequest> mNetworkQueue = new PriorityBlockingQueue<>();
  public final DiskBasedCache mCache;
  public final h_2 mNetwork;
  public final ExecutorDelivery mDelivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
  public final NetworkDispatcher[] mDispatchers = new NetworkDispatcher[4];
  public CacheDispatcher mCacheDispatcher;

  public RequestQueue(DiskBasedCache cache, h_2 network) {
    mCache = cache;
    mNetwork = network;
  }

  /** The event sent after an add; nothing listens to queue events here. */
  public void sendRequestEvent() {
  }

  /** A request is done: it leaves the current set. */
  public void finish(JsonArrayRequest request) {
    synchronized (mCurrentRequests) {
      mCurrentRequests.remove(request);
    }
  }
}

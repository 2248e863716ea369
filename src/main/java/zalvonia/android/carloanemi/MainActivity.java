/*
 * Runs the home screen. After loading a banner ad, it builds and starts its own Volley
 * RequestQueue and sends one JSON array request to adsJsonUrl. Results go to AdsListener(27, this)
 * and errors to AdsErrorListener(19). Glide loads the banner image, and nine cards are wired to
 * MainNavigationListener with codes 0 to 8. Back opens an exit dialog, and onDestroy stops the
 * dispatcher threads that onCreate started.
 */
package zalvonia.android.carloanemi;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import listeners.AdsListener;

import com.android.volley.RequestQueue;

import listeners.DialogButtonListener;

import X.b_2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.android.volley.toolbox.DiskBasedCache;

import listeners.AdsErrorListener;

import androidx.appcompat.app.AlertController;
import appbase.HostActivity;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonArrayRequest;

import listeners.AdsInitListener;
import carloan.listeners.MainNavigationListener;

import app.databinding.ProfileBindingBase;

import x2.h_2;

public class MainActivity extends HostActivity {

    public final static int TAG = 0;
    public ProfileBindingBase binding;
    public RequestQueue queue;
    /**
     * The source of the JSON array requested in onCreate.
     */
    public final String adsJsonUrl = "https://www.northwind.example/AdsData/car_emi/ads_json.json";
    /**
     * The image Glide loads into bannerImage.
     */
    public final String bannerImageUrl = "https://www.northwind.example/AdsData/car_emi/ads_banner.png";

    /**
     * Builds an exit dialog instead of leaving at once. Only Yes gets a listener; No is given
     * null.
     */
    @Override
    public final void onBackPressed() {
        // The dialog parameters in P are filled in directly rather than through the builder's
        // setters.
        MaterialAlertDialogBuilder builder1 = new MaterialAlertDialogBuilder(MainActivity.this);
        AlertController.AlertParams p = builder1.P;
        p.mIconId = R.drawable.ic_app;
        Context context = p.mContext;
        p.mTitle = context.getText(R.string.exitDialogMessage);
        p.mMessage = context.getText(R.string.close);
        // Code 4 and this activity are passed to the listener for the Yes button.
        DialogButtonListener yesClickListener = new DialogButtonListener(4,MainActivity.this);
        p.mPositiveButtonText = context.getText(R.string.yes);
        p.mPositiveButtonListener = yesClickListener;
        p.mNegativeButtonText = context.getText(R.string.no);
        p.mNegativeButtonListener = null;
        builder1.create().show();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = (ProfileBindingBase) b_2.a(this, R.layout.activity_main);
        MobileAds.initialize(MainActivity.this, new AdsInitListener(3));

        AdsListener options = new AdsListener(7);
        AdRequest adRequest = new AdRequest(options);
        binding.adView.loadAd(adRequest);

        JsonArrayRequest request = new JsonArrayRequest(adsJsonUrl,
                new AdsListener(27,this),
                new AdsErrorListener(19));
        h_2 network = new h_2(new HurlStack());
        Context applicationContext = this.getApplicationContext();

        h_2 cacheHelper = new h_2(applicationContext,17);

        // The queue gets the disk cache and the network, and its constructor fixes how many
        // network dispatcher slots mDispatchers has.
        queue = new RequestQueue(new DiskBasedCache(cacheHelper), network);

        // Stop any running dispatchers, then start a fresh cache dispatcher and network dispatchers.
        CacheDispatcher cacheDispatcher = queue.mCacheDispatcher;
        if (cacheDispatcher != null) {
            cacheDispatcher.quit();
        }
        // index is declared here but only the second loop uses it, counting from 0 over every
        // slot.
        NetworkDispatcher[] networkDispatchers = queue.mDispatchers;
        int index = 0;
        for (NetworkDispatcher dispatcher : networkDispatchers) {
            if (dispatcher != null) {
                dispatcher.mQuit = true;
                dispatcher.interrupt();
            }
        }
        // The new cache dispatcher shares the queue's cache queue, network queue, cache and
        // delivery, so misses and expired entries can be passed to the network queue.
        CacheDispatcher newCacheDispatcher = new CacheDispatcher(queue.mCacheQueue, queue.mNetworkQueue,
                queue.mCache, queue.mDelivery);
        queue.mCacheDispatcher = newCacheDispatcher;
        newCacheDispatcher.start();
        for (; index < queue.mDispatchers.length; index++) {
            NetworkDispatcher dispatcher = new NetworkDispatcher(queue.mNetworkQueue, queue.mNetwork, queue.mCache, queue.mDelivery);
            queue.mDispatchers[index] = dispatcher;
            dispatcher.start();
        }

        // Add the request to the queue.
        request.mRequestQueue = queue;
        synchronized (queue.mCurrentRequests) {
            queue.mCurrentRequests.add(request);
        }
        // Each add takes the next number from the shared generator, which gives requests their
        // order.
        request.mSequence = queue.mSequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        queue.sendRequestEvent();
        // The network queue is read by both the cache and the network dispatchers, while the cache
        // queue is read only by the cache dispatcher.
        if (!request.mShouldCache) {
            queue.mNetworkQueue.add(request);
        } else {
            queue.mCacheQueue.add(request);
        }

        // Glide loads the banner image from its own URL beside the JSON file.
        RequestManager requestManager = Glide.get(this).requestManagerRetriever.get(this);
        RequestBuilder requestBuilder = new RequestBuilder(
                requestManager.glide, requestManager, Drawable.class, requestManager.context);
        // Setting the model and marking it as set gives the builder the URL to fetch.
        requestBuilder.model = bannerImageUrl;
        requestBuilder.isModelSet = true;
        requestBuilder
                .e()
                .i()
                .into(binding.bannerImage);

        // set item listener
        binding.calculateCard.setOnClickListener(new MainNavigationListener(MainActivity.this,0));
        binding.detailCard.setOnClickListener(new MainNavigationListener(MainActivity.this,1));
        binding.greenEarthCard.setOnClickListener(new MainNavigationListener(MainActivity.this,2));
        binding.contactCard.setOnClickListener(new MainNavigationListener(MainActivity.this,3));
        binding.privacyCard.setOnClickListener(new MainNavigationListener(MainActivity.this,4));
        binding.shareCard.setOnClickListener(new MainNavigationListener(MainActivity.this,5));
        binding.rateCard.setOnClickListener(new MainNavigationListener(MainActivity.this,6));
        binding.moreAppsCard.setOnClickListener(new MainNavigationListener(MainActivity.this,7));
        binding.reportCard.setOnClickListener(new MainNavigationListener(MainActivity.this,8));
    }

    /** Stops the dispatchers that onCreate started. */
    @Override
    protected final void onDestroy() {
        // Assumes onCreate has run, so the queue, its cache dispatcher and every network
        // dispatcher slot are set.
        queue.mCacheDispatcher.quit();
        for (NetworkDispatcher dispatcher : queue.mDispatchers) {
            dispatcher.mQuit = true;
            dispatcher.interrupt();
        }
        super.onDestroy();
    }
}

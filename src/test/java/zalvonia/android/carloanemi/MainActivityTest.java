package zalvonia.android.carloanemi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.S3;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import F0.m_2;
import S1.D0_2;
import g3.M;
import j1.c_2;
import x2.h_2;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        byte[] json = "[{\"url\":\"https://ads.example/offer\",\"title\":\"Offer\"}]"
                .getBytes(StandardCharsets.UTF_8);
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_app.png"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.equals("/ads.json") ? json : path.equals("/banner.png") ? png : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void eachCardOpensItsScreen() {
        View[] cards = {activity.binding.calculateCard, activity.binding.detailCard,
                activity.binding.contactCard, activity.binding.privacyCard, activity.binding.shareCard,
                activity.binding.rateCard, activity.binding.moreAppsCard, activity.binding.reportCard};
        Class<?>[] screens = {CalculateActivity.class, DetailActivity.class, ContactUs.class,
                PrivacyActivity.class, TermActivity.class, SettingsActivity.class,
                GreenEarthActivity.class, SupportUsActivity.class};
        for (int i = 0; i < cards.length; i++) {
            cards[i].performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }
        activity.binding.greenEarthCard.performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.shareChooser), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.shareSubject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.shareText)
                + "https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void adsAnswerLinksTheBannerAndAnErrorIsLogged() throws Exception {
        // A queue set up as MainActivity sets up its own.
        D0_2 queue = new D0_2(new S3(new h_2(activity.getApplicationContext(), 17)), new h_2(new b3.e_2()));
        i1.b_2 cacheDispatcher = new i1.b_2(queue.c, queue.d, queue.e, queue.g);
        i1.f networkDispatcher = new i1.f(queue.d, queue.f, queue.e, queue.g);
        queue.i = cacheDispatcher;
        queue.h[0] = networkDispatcher;
        cacheDispatcher.start();
        networkDispatcher.start();
        for (String path : new String[] {"/ads.json", "/missing"}) {
            c_2 request = new c_2(base + path, new m_2(27, activity), new M(19));
            request.n = queue;
            queue.b.add(request);
            request.m = queue.a.incrementAndGet();
            queue.c.add(request);
        }
        await(() -> queue.b.isEmpty());
        cacheDispatcher.b();
        networkDispatcher.m = true;
        networkDispatcher.interrupt();

        activity.binding.bannerImage.performClick();
        Intent intent = next();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://ads.example/offer", intent.getStringExtra("url"));
        assertEquals("Offer", intent.getStringExtra("title"));
        assertEquals("true", intent.getStringExtra("section"));
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream()
                .anyMatch(log -> log.type == Log.ERROR && String.valueOf(log.throwable).contains("/missing")));
    }

    @Test
    public void bannerImageIsLoadedFromItsUrl() throws Exception {
        com.bumptech.glide.i manager = com.bumptech.glide.b_2.b(activity).n.c(activity);
        com.bumptech.glide.h_2 builder = new com.bumptech.glide.h_2(manager.i, manager, Drawable.class, manager.j);
        builder.E = base + "/banner.png";
        builder.F = true;
        builder.e().i().u(activity.binding.bannerImage);
        await(() -> activity.binding.bannerImage.getDrawable() instanceof BitmapDrawable);
        assertEquals(48, ((BitmapDrawable) activity.binding.bannerImage.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void backAsksBeforeLeaving() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

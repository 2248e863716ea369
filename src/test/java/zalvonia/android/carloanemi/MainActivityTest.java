/*
 * Tests MainActivity with its network calls answered by a local HTTP server. Once per JVM,
 * serveHttpsLocally starts that server and routes every https URL to it, so the ads JSON and
 * banner image requests come back with the served bytes. Each test sets the JSON answer with start
 * before building the activity, and await polls the main looper until the background answers have
 * been handled.
 */
package zalvonia.android.carloanemi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** What the local server answers on the path of MainActivity's adsJsonUrl; its bannerImageUrl gets ic_app.png. */
    private static byte[] answer;
    private MainActivity activity;

    /** Once per JVM: https URLs go to a local server under the same path. */
    @BeforeClass
    public static void serveHttpsLocally() throws IOException {
        // Port 0 lets the system choose a free port, read back after start.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        byte[] banner = Files.readAllBytes(Paths.get("src/main/res/drawable/ic_app.png"));
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only the ads JSON path and the banner path are served; every other path gets a 404.
            byte[] body = path.equals("/AdsData/car_emi/ads_json.json") ? answer
                    : path.equals("/AdsData/car_emi/ads_banner.png") ? banner : null;
            // A length of -1 sends a response with no body.
            exchange.sendResponseHeaders(body != null ? 200 : 404, body != null ? body.length : -1);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        int port = server.getAddress().getPort();
        // The stream handler factory can be set only once per JVM, which is why this runs in
        // @BeforeClass; returning null for other protocols keeps their default handlers.
        URL.setURLStreamHandlerFactory(protocol -> !protocol.equals("https") ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL u) throws IOException {
                // getFile keeps the path and query, so the local server sees the same path the
                // https URL had.
                return new URL("http://127.0.0.1:" + port + u.getFile()).openConnection();
            }
        });
    }

    private void start(byte[] served) {
        // The answer must be set before the activity is built, because the request goes out during
        // setup.
        answer = served;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with 25 ms sleeps, about five seconds, idling the main looper
        // each time so that callbacks posted from the request threads run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void eachCardOpensItsScreen() {
        // An empty answer is enough here; this test looks only at the card clicks.
        start(new byte[0]);
        // The cards and screens arrays pair up by index, so their orders must match.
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
        // The green earth card starts a share chooser, not a screen.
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
    public void adsAnswerLinksTheBannerToItsFirstEntry() throws Exception {
        start(("[{\"url\":\"https://ads.example/offer\",\"title\":\"Offer\"},"
                + "{\"url\":\"https://ads.example/other\",\"title\":\"Other\"}]").getBytes(StandardCharsets.UTF_8));
        // The banner gets its click listener only once the ads answer has been parsed.
        await(() -> activity.binding.bannerImage.hasOnClickListeners());
        activity.binding.bannerImage.performClick();
        Intent intent = next();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // Only the first entry of the answer is used.
        assertEquals("https://ads.example/offer", intent.getStringExtra("url"));
        assertEquals("Offer", intent.getStringExtra("title"));
        assertEquals("true", intent.getStringExtra("section"));
    }

    @Test
    public void bannerShowsTheImageAndTheFailedParseIsLogged() throws Exception {
        // An empty body fails the JSON parse; the test expects that failure logged as an error
        // under the MainActivity tag while the banner image still loads.
        start(new byte[0]);
        await(() -> activity.binding.bannerImage.getDrawable() instanceof BitmapDrawable
                && ShadowLog.getLogsForTag("MainActivity").stream()
                        .anyMatch(log -> log.type == Log.ERROR && log.throwable instanceof JSONException));
        // The decoded bitmap's width is checked to confirm the banner shows the served image.
        assertEquals(48, ((BitmapDrawable) activity.binding.bannerImage.getDrawable()).getBitmap().getWidth());
        // With no parsed ad, the banner is left without a click listener.
        assertFalse(activity.binding.bannerImage.hasOnClickListeners());
    }

    @Test
    public void backAsksBeforeLeaving() {
        start(new byte[0]);
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button keeps the activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Robolectric tests for the text screens, the web page screen and the toolbar of each screen. Each
 * activity is built and taken through setup(), and the tests then read its views, the latest
 * dialog Robolectric recorded and the URLs the shadow WebView logged. webIntent() carries the url,
 * title and section extras that the web screen reads. The toolbar test hands that same intent to
 * every screen, so one loop can build them all.
 */
package zalvonia.android.carloanemi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import appbase.HostActivity;
import widgets.ToolbarActionBar;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Sent as the url extra, and expected back as the first URL the WebView loads.
     */
    private static final String URL = "https://onetreeplanted.org/pages/about-us";

    private static Intent webIntent() {
        // The title extra becomes the web screen's toolbar title, which is why the toolbar test
        // expects "Trees" for that screen.
        return new Intent().putExtra("url", URL).putExtra("title", "Trees").putExtra("section", "true");
    }

    @Test
    public void privacyAndTermsShowTheirTexts() {
        Activity a = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        assertEquals(a.getText(R.string.policy), ((TextView) a.findViewById(R.id.data)).getText());
        a = Robolectric.buildActivity(TermActivity.class).setup().get();
        assertEquals(a.getText(R.string.term_heading), ((TextView) a.findViewById(R.id.main_sad)).getText());
    }

    @Test
    public void webViewLoadsUrlThenHidesNavbarAndDismissesDialog() {
        Activity a = Robolectric.buildActivity(WebViewActivity.class, webIntent()).setup().get();
        // The progress dialog is already showing once setup() returns. The test keeps a reference
        // to it so it can check later that page-finish closes it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());
        WebView web = a.findViewById(R.id.webview);
        ShadowWebView shadow = Shadows.shadowOf(web);
        assertEquals(URL, shadow.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        // Robolectric loads no real page, so the test calls the client's onPageFinished by hand to
        // run whatever the activity does once a page ends.
        shadow.getWebViewClient().onPageFinished(web, URL);
        // The injected script is loaded as a javascript: URL, so it becomes the last loaded URL.
        // Only its start is checked, which aims at the second element (index 1) of class navbar.
        assertTrue(shadow.getLastLoadedUrl().contains("javascript:(function() { document.getElementsByClassName('navbar')[1]"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachScreenHasItsTitleAndUpArrowCloses() {
        Object[][] screens = {
                {DetailActivity.class, R.string.reportCal}, {GreenEarthActivity.class, R.string.appbackTitle},
                {ContactUs.class, R.string.contactTitle}, {PrivacyActivity.class, R.string.privacyPolicy},
                {TermActivity.class, R.string.term_of_use}, {WebViewActivity.class, 0}};
        for (Object[] s : screens) {
            @SuppressWarnings("unchecked")
            HostActivity a = Robolectric.buildActivity((Class<HostActivity>) s[0], webIntent()).setup().get();
            Toolbar bar = ((ToolbarActionBar) a.getSupportActionBar().delegate).toolbar;
            String title = (int) s[1] == 0 ? "Trees" : a.getString((int) s[1]);
            // The class name is the failure message, so a failing run names the screen at fault.
            assertEquals(s[0].toString(), title, String.valueOf(bar.getTitle()));
            // The up arrow is the toolbar's ImageButton child. Only the first such child is
            // clicked, and then the screen must be finishing.
            for (int i = 0; i < bar.getChildCount(); i++) {
                if (bar.getChildAt(i) instanceof ImageButton) {
                    bar.getChildAt(i).performClick();
                    break;
                }
            }
            assertTrue(s[0].toString(), a.isFinishing());
        }
    }
}

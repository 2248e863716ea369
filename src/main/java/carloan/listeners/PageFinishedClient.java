/*
 * After each page load, runs a script in the stored WebView that hides the second element of class
 * navbar, then dismisses the stored progress dialog.
 */
package carloan.listeners;

import android.app.ProgressDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageFinishedClient extends WebViewClient {

    public final int key;

    public final WebView view;

    public final ProgressDialog dialog;

    public PageFinishedClient(WebView view, ProgressDialog dialog, int key) {
        this.key = key;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Both branches do the same steps, so key does not change the result, and the script
        // targets the stored view field rather than the callback's parameter.
        switch (key) {
            case 0:
                this.view.loadUrl("javascript:(function() { " +
                        "document.getElementsByClassName('navbar')[1].style.display=\"none\"; " +
                        "})()");
                dialog.dismiss();
                break;
            default:
                this.view.loadUrl("javascript:(function() { " +
                        "document.getElementsByClassName('navbar')[1].style.display=\"none\"; " +
                        "})()");
                dialog.dismiss();
        }
    }
}

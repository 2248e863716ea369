/*
 * Opens WebViewActivity for the url and title given at construction, passing them as the url and
 * title extras together with section set to "true", the same keys CalculateClickListener uses for
 * its rates page.
 */
package carloan.listeners;

import android.content.Intent;
import android.view.View;

import zalvonia.android.carloanemi.MainActivity;
import zalvonia.android.carloanemi.WebViewActivity;

public final class WebLinkListener implements View.OnClickListener {

    public final MainActivity activity;

    public final String url;

    public final String title;

    public WebLinkListener(MainActivity activity, String url, String title) {
        this.activity = activity;
        this.url = url;
        this.title = title;
    }

    @Override
    public void onClick(View view) {
        int c = MainActivity.TAG;
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", url)
                .putExtra("section", "true").putExtra("title", title));
    }
}

package listeners;

import android.util.Log;

import com.android.volley.toolbox.JsonArrayRequest;

/**
 * Error listener of MainActivity's ads JSON request: logs the error, and the banner keeps no link.
 */
public final class AdsErrorListener implements JsonArrayRequest.ErrorListener {

    public final int key;

    public AdsErrorListener(int key) {
        this.key = key;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("MainActivity", "Ads request failed", error);
    }
}

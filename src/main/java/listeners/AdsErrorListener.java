package listeners;

import android.util.Log;

import j1.c_2;

/**
 * Error listener of MainActivity's ads JSON request: logs the error, and the banner keeps no link.
 */
public final class AdsErrorListener implements c_2.ErrorListener {

    public final int key;

    public AdsErrorListener(int key) {
        this.key = key;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("MainActivity", "Ads request failed", error);
    }
}

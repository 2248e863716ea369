package g3;

import android.util.Log;

import j1.c_2;

/**
 * Error listener of MainActivity's ads JSON request: logs the error, and the banner keeps no link.
 */
public final class M implements c_2.ErrorListener {

    public final int key;

    public M(int key) {
        this.key = key;
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("MainActivity", "Ads request failed", error);
    }
}

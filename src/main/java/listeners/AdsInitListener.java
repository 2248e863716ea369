package listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Called back when the ads SDK has started; the screens need nothing done then. key tells the
 * screen that asked.
 */
public final class AdsInitListener implements OnInitializationCompleteListener {

    public final int key;

    public AdsInitListener(int key) {
        this.key = key;
    }

    @Override
    public final void onInitializationComplete() {
    }
}

/*
 * Receives the ads library's initialization-complete callback, whose handler only copies
 * CalculateActivity.COUNTER into a local variable.
 */
package carloan.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import zalvonia.android.carloanemi.CalculateActivity;

public final class CalculateCounterReader implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete() {
        int c = CalculateActivity.COUNTER;
    }
}

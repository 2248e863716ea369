package carloan.listeners;

import zalvonia.android.carloanemi.CalculateActivity;

/**
 * Its only method reads CalculateActivity.COUNTER into a local and returns with no other effect.
 */
public final class CalculateCounterReader implements Q1.b_2 {

    @Override
    public final void a() {
        int c = CalculateActivity.COUNTER;
    }
}

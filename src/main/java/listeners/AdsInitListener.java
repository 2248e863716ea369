package listeners;

/**
 * Called back when the ads SDK has started; the screens need nothing done then. key tells the
 * screen that asked.
 */
public final class AdsInitListener implements Q1.b_2 {

    public final int key;

    public AdsInitListener(int key) {
        this.key = key;
    }

    @Override
    public final void a() {
    }
}

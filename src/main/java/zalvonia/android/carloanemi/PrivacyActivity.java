package zalvonia.android.carloanemi;

import android.os.Bundle;
import android.widget.TextView;

import h.k_2;

/**
 * Shows the policy text in a plain layout without data binding.
 */
public class PrivacyActivity extends k_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        k().O(R.string.privacyPolicy);
        k().M(true);

        // R.id.data must exist in activity_privacy; otherwise setText throws NullPointerException.
        TextView textView = (TextView)findViewById(R.id.data);

        textView.setText(R.string.policy);
    }

    @Override
    public final boolean s() {
        onBackPressed();
        return true;
    }
}

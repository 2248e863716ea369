/*
 * Shows the privacy policy text in a TextView under a titled action bar with an up button, and up
 * navigation behaves like back.
 */
package zalvonia.android.carloanemi;

import android.os.Bundle;
import android.widget.TextView;

import appbase.HostActivity;

public class PrivacyActivity extends HostActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen uses plain setContentView and findViewById instead of a data binding.
        setContentView(R.layout.activity_privacy);
        getSupportActionBar().setTitle(R.string.privacyPolicy);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView textView = (TextView)findViewById(R.id.data);

        textView.setText(R.string.policy);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}

/*
 * Shows the terms-of-use text in a fixed layout with a title and an up arrow that acts like back.
 */
package zalvonia.android.carloanemi;

import android.os.Bundle;
import android.widget.TextView;

import appbase.HostActivity;

public class TermActivity extends HostActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_term);
		getSupportActionBar().setTitle(R.string.term_of_use);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		TextView mainSad = (TextView) findViewById(R.id.main_sad);
		// The text comes from a string resource, so it follows the current locale.
		mainSad.setText(R.string.term_heading);
		
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}
	
}

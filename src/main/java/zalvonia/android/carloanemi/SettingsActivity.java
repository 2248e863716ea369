/*
 * Hosts the app's preference screen inside SettingsFragment and reacts to preference changes,
 * where only a language change has a visible effect. onCreate adds the fragment only on a fresh
 * start, turns on up navigation and registers itself as a listener. onDestroy unregisters it.
 * SettingsFragment inflates root_preferences into a screen, applies any pending editor, picks the
 * whole screen or a sub-screen by rootKey, and installs it in the PreferenceManager. Once
 * initialization is done, it posts message 1 to its handler.
 */
package zalvonia.android.carloanemi;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.os.Handler;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import fragments.FragmentManager;
import fragments.FragmentTransaction;

import appbase.ActionBarDelegate;
import appbase.HostActivity;

import preferences.PreferenceFragmentCompat;
import preferences.PreferenceInflater;
import preferences.PreferenceManager;

import textutil.Strings;

import java.util.Locale;

public class SettingsActivity extends HostActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		// After recreation the fragment manager restores the fragment itself, so adding it again
		// here would put two copies in the container.
		if (savedInstanceState == null)
		{
			FragmentManager fragmentManager = fragmentController.host.fragmentManager;
			FragmentTransaction transaction = new FragmentTransaction(fragmentManager);
			// Puts the fragment into R.id.container with no tag.
			transaction.addOperation(R.id.container, new SettingsFragment(), null, 2);
			transaction.commitInternal(false);
		}
		ActionBarDelegate actionBar = getSupportActionBar();
		// The action bar can be null, so up navigation is only turned on when one exists.
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
		SharedPreferences sharedPref = SettingsActivity.this.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(SettingsActivity.this), MODE_PRIVATE);
		 // This stays registered until onDestroy unregisters it from the same named preferences
		 // file.
		 sharedPref.registerOnSharedPreferenceChangeListener(this);
		String currency = sharedPref.getString("currency","");
	}
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key)
	{
		if (key.equals("name"))
		{
			String name = sharedPreferences.getString("name","");
		}
		if (key.equals("email"))
		{
			String email = sharedPreferences.getString("email","");
		}
		if (key.equals("mobile"))
		{
			String mobile = sharedPreferences.getString("mobile","");
		}
		if (key.equals("currency"))
		{
			String currency = sharedPreferences.getString("currency","");
		}
		if (key.equals("language"))
		{
			// Same path as in ReportActivity: set the default locale, update the base resources,
			// then restart at MainActivity and close this task's affinity stack.
			String language = sharedPreferences.getString("language","");
			Locale locale = new Locale(language);
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			Intent i = new Intent(this, MainActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			this.finishAffinity();
		}
		
	}
	
	@Override
	protected void onDestroy() {
		// Pairs with the registration in onCreate, so no callbacks reach this activity after it is
		// destroyed.
		getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE)
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}

	public static class SettingsFragment extends PreferenceFragmentCompat {
		@Override
		public void onCreatePreferences(String rootKey) {
			PreferenceManager manager = preferenceManager;
			// preferenceManager is only assigned during the fragment's onCreate, so calling this
			// earlier throws.
			if (manager == null) {
				throw new RuntimeException("This should be called after super.onCreate.");
			}
			Context context = requireContext();
			// noCommit stays true across inflation and attaching. Then any pending editor is
			// applied once and the flag is cleared.
			manager.noCommit = true;
			PreferenceInflater inflater = new PreferenceInflater(context, manager);
			XmlResourceParser xml = context.getResources().getXml(R.xml.root_preferences);
			PreferenceGroup group;
			try {
				// The finally block closes the XML parser even when inflation throws.
				group = inflater.inflate(xml);
			} finally {
				xml.close();
			}
			// The XML root must be a PreferenceScreen, or this cast throws ClassCastException.
			PreferenceScreen screen = (PreferenceScreen) group;
			Preference preference = screen;
			preference.j(manager);
			SharedPreferences.Editor editor = manager.editor;
			if (editor != null) {
				editor.apply();
			}
			manager.noCommit = false;
			// With a root key, only the matching sub-screen is shown
			if (rootKey != null) {
				preference = screen.w(rootKey);
				// A missing key (null) and a key that names a non-screen preference both fail this
				// instanceof check and throw.
				if (!(preference instanceof PreferenceScreen)) {
					throw new IllegalArgumentException(Strings.concat("Preference object with key ", rootKey,
							" is not a PreferenceScreen"));
				}
			}
			PreferenceScreen rootScreen = (PreferenceScreen) preference;
			PreferenceManager currentManager = preferenceManager;
			PreferenceGroup currentScreen = currentManager.preferenceScreen;
			// The manager is only touched when the screen really changes. The old screen's m()
			// runs before it is replaced.
			if (rootScreen != currentScreen) {
				if (currentScreen != null) {
					currentScreen.m();
				}
				currentManager.preferenceScreen = rootScreen;
				if (rootScreen != null) {
					havePrefs = true;
					// Before initialization is done, havePrefs alone records the new screen. After
					// that, the hasMessages check keeps at most one message 1 queued however often
					// this runs.
					if (initDone) {
						Handler handler = this.handler;
						if (!handler.hasMessages(1)) {
							handler.obtainMessage(1).sendToTarget();
						}
					}
				}
			}
		}
	}
}

/*
 * Drives the settings list: its rows, choosing a currency or a language from the dialog a row
 * opens, and how those choices reach other activities. prefs() reads the same default shared
 * preferences file that the app uses, so the tests can check what was stored. list() and choose()
 * run the main looper until it is idle, so posted work has finished before any view is read. The
 * language test changes the JVM's default locale, and the @After method puts it back.
 */
package zalvonia.android.carloanemi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.databinding.FormItemBindingBase;
import preferences.PreferenceManager;
import widgets.ToolbarActionBar;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * JUnit builds a new instance for each test, so this field holds the locale as it was before
     * that test ran.
     */
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
    }

    private static ListView list(SettingsActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The preference list is the first child of R.id.container.
        return (ListView) ((ViewGroup) activity.findViewById(R.id.container)).getChildAt(0);
    }

    /** Clicks the preference row, then the item in the dialog it opens. */
    private static void choose(SettingsActivity activity, int row, int item) {
        ListView list = list(activity);
        // The row index serves as both the position and the id of the click.
        list.performItemClick(list.getChildAt(row), row, row);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the dialog's entry by its index, then idles so the choice's effects have run.
        shadowOf(dialog).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listsThePreferencesAndStoresAbsentDefaults() {
        // Currency is stored beforehand. The asserts below check that it is kept, and that opening
        // the screen writes no language or name.
        prefs().edit().putString("currency", "€").commit();
        ListView list = list(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        String[] titles = {"Name", "Email", "Mobile", "Currency", "Language"};
        // The order matters: choose() relies on row 3 being Currency and row 4 being Language.
        assertEquals(titles.length, list.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        assertEquals("€", prefs().getString("currency", null));
        assertFalse(prefs().contains("language"));
        assertFalse(prefs().contains("name"));
    }

    @Test
    public void chosenCurrencyReachesCalculateAndReport() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CalculateActivity calculate = Robolectric.buildActivity(CalculateActivity.class).setup().get();
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        // With no currency stored, the calculate screen shows "$".
        assertEquals("$", calculate.currency);

        // Row 3 is Currency, and its entry 2 is "£".
        choose(settings, 3, 2);
        assertEquals("£", prefs().getString("currency", null));
        // The calculate and report screens were created before the choice, so the new currency
        // must reach activities that are already running.
        assertEquals("£", calculate.currency);
        assertEquals("£", report.currency);
        // A currency change leaves settings open. A language change, by contrast, finishes it.
        assertFalse(settings.isFinishing());
    }

    @Test
    public void openingSettingsAfterCalculateStartsNothing() {
        ActivityController<CalculateActivity> calculate = Robolectric.buildActivity(CalculateActivity.class).setup();
        calculate.get().onBackPressed();
        // Calculate is backed out of and destroyed before settings opens, and opening settings
        // afterwards must start no activity.
        calculate.pause().stop().destroy();
        list(Robolectric.buildActivity(SettingsActivity.class).setup().get());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void chosenLanguageRestartsAtMainInThatLocale() {
        Robolectric.buildActivity(CalculateActivity.class).setup();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Row 4 is Language, and its entry 1 is French.
        choose(settings, 4, 1);
        assertEquals(new Locale("fr"), Locale.getDefault());
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP is set on the restart intent, and settings itself finishes.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());

        // Main is built from the intent that settings started, so it runs under the French locale
        // that is now in force.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        List<String> labels = new ArrayList<>();
        texts(main.findViewById(android.R.id.content), labels);
        assertTrue(labels.toString(), labels.containsAll(Arrays.asList("Calculer la mensualité", "Détails du prêt auto",
                "Partager l'application", "Nous contacter", "Politique de confidentialité", "Conditions générales",
                "Paramètres", "Terre verte", "Nous soutenir")));

        // The French period from the French menu gives the same EMI as in English, with a French decimal comma.
        FormItemBindingBase form = Robolectric.buildActivity(CalculateActivity.class).setup().get().binding;
        assertEquals("Prix de la voiture", form.principalField.getHint().toString());
        form.principalField.setText("100000");
        form.downPaymentField.setText("0");
        form.rateField.setText("12");
        form.periodField.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Robolectric shows no popup, so the test calls the menu listener directly with item 0,
        // the one-year period.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        assertEquals("1 an", form.periodField.getText().toString());
        form.calculateButton.performClick();
        // 100000 at 1% a month over 12 months gives 1000/(1−1.01^−12) = 1000/0.112551 ≈ 8884.88.
        // No currency is stored, so the sign is "$", and the French locale writes the decimal part
        // after a comma.
        assertEquals("$ 8884,88", form.emiText.getText().toString());
    }

    private static void texts(View view, List<String> out) {
        // TextView is checked before ViewGroup. Buttons are TextViews, so their labels are
        // collected too.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void toolbarShowsTheTitleAndUpFinishes() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Toolbar toolbar = ((ToolbarActionBar) activity.getSupportActionBar().delegate).toolbar;
        // This expects the English title, so it relies on the default locale being English.
        assertEquals("Settings", toolbar.getTitle().toString());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                break;
            }
        }
        assertTrue(activity.isFinishing());
    }
}

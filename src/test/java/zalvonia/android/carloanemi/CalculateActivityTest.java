/*
 * Tests the loan calculator screen through its binding. Before each test the currency preference
 * is set to "Rs" and a fresh activity is built; the tests then type into the fields, click buttons
 * and check the result texts, field errors, row visibility and started intents. fill drives a full
 * calculation and assertNoResults checks that a rejected input shows no result rows.
 */
package zalvonia.android.carloanemi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toolbar;

import app.databinding.FormItemBindingBase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;

import preferences.PreferenceManager;
import widgets.ToolbarActionBar;

@RunWith(RobolectricTestRunner.class)
public class CalculateActivityTest {

    private CalculateActivity activity;
    private FormItemBindingBase b;

    @Before
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // The currency is written before the activity is built so that the screen already sees
        // "Rs" during setup; commit writes synchronously, so the value is in place at once.
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context),
                Context.MODE_PRIVATE).edit().putString("currency", "Rs").commit();
        activity = Robolectric.buildActivity(CalculateActivity.class).setup().get();
        b = activity.binding;
    }

    /**
     * The period is passed as a string resource id and written as the field's text, the same text
     * the period menu writes.
     */
    private void fill(String price, String downPayment, int period, String rate) {
        b.principalField.setText(price);
        b.downPaymentField.setText(downPayment);
        b.periodField.setText(activity.getString(period));
        b.rateField.setText(rate);
        b.calculateButton.performClick();
    }

    private String error(TextView field) {
        // getError returns a CharSequence or null, so it is turned into a String for comparison
        // with getString.
        return field.getError() == null ? null : field.getError().toString();
    }

    private void assertNoResults() {
        // The EMI, interest, total and buttons rows must all be GONE when no result is shown.
        for (View row : new View[] {b.emiLayout, b.interestLayout, b.totalLayout, b.buttonsLayout}) {
            assertEquals(View.GONE, row.getVisibility());
        }
    }

    @Test
    public void downPaymentFillsLoanAmountAndFlagsSmallLoans() {
        b.principalField.setText("500000");
        b.downPaymentField.setText("100000");
        // The loan amount is price minus down payment, 500000 - 100000 = 400000, shown as a
        // double's text.
        assertEquals("400000.0", b.loanAmountField.getText().toString());
        assertNull(b.loanAmountField.getError());

        // 500000 - 495000 leaves 5000; the test expects the error while the field still shows the
        // earlier 400000.0.
        b.downPaymentField.setText("495000");
        assertEquals(activity.getString(R.string.errLoanAmount), error(b.loanAmountField));
        assertEquals("400000.0", b.loanAmountField.getText().toString());
    }

    @Test
    public void periodMenuWritesChosenTitle() {
        b.periodField.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Seven periods are offered, and index 4 is the five-year entry.
        assertEquals(7, popup.getMenu().size());
        MenuItem five = popup.getMenu().getItem(4);
        assertEquals(activity.getString(R.string.five_years), five.getTitle().toString());
        // The shadow's stored listener is called directly, standing in for a tap on the menu item.
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(five);
        assertEquals(activity.getString(R.string.five_years), b.periodField.getText().toString());
    }

    @Test
    public void calculateShowsResultsInCurrencyAndReportGetsThem() {
        fill("100000", "0", R.string.one_year, "12");
        // These values match the usual EMI formula P·r·(1+r)^n / ((1+r)^n - 1) with r = 12 / 12 /
        // 100 = 0.01 and n = 12: about 8884.88 a month, 12 times that is about 106618.55, and the
        // interest is 106618.55 - 100000 = 6618.55.
        assertEquals("Rs 8884.88", b.emiText.getText().toString());
        assertEquals("Rs 106618.55", b.totalPaymentText.getText().toString());
        assertEquals("Rs 6618.55", b.totalInterestText.getText().toString());
        assertEquals(View.VISIBLE, b.buttonsLayout.getVisibility());

        b.reportButton.performClick();
        Intent report = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), report.getComponent().getClassName());
        // The report intent carries the loan amount, the period in years and the yearly rate as
        // doubles.
        assertEquals(100000.0, report.getDoubleExtra("loan_amount", 0), 0);
        assertEquals(1.0, report.getDoubleExtra("loan_period", 0), 0);
        assertEquals(12.0, report.getDoubleExtra("loan_rate", 0), 0);

        // A zero rate gives an even split with no interest: 120000 / 12 = 10000.00.
        fill("120000", "0", R.string.one_year, "0");
        assertEquals("Rs 10000.00", b.emiText.getText().toString());
        assertEquals("Rs 120000.00", b.totalPaymentText.getText().toString());
        assertEquals("Rs 0.00", b.totalInterestText.getText().toString());
    }

    @Test
    public void invalidInputsShowTheirErrorsAndNoResults() {
        // An empty price gives the missing-input error on the price field.
        fill("", "0", R.string.two_years, "10");
        assertEquals(activity.getString(R.string.missingInput), error(b.principalField));
        assertNoResults();

        // A valid price clears its earlier error, while a rate of 22 is rejected.
        fill("100000", "0", R.string.two_years, "22");
        assertNull(b.principalField.getError());
        assertEquals(activity.getString(R.string.errInterestRate), error(b.rateField));
        assertNoResults();

        // A rate of 21 passes, but a down payment of 60000 above the price of 50000 is rejected.
        fill("50000", "60000", R.string.two_years, "21");
        assertNull(b.rateField.getError());
        assertEquals(activity.getString(R.string.errDownPayment), error(b.downPaymentField));
        assertNoResults();
    }

    @Test
    public void resetClearsFieldsAndHidesResults() {
        fill("100000", "20000", R.string.three_years, "9");
        b.resetButton.performClick();
        // Reset writes "00.0" into the price and loan amount fields and blanks the period, rate
        // and EMI texts.
        assertEquals("00.0", b.principalField.getText().toString());
        assertEquals("00.0", b.loanAmountField.getText().toString());
        assertEquals("", b.periodField.getText().toString());
        assertEquals("", b.rateField.getText().toString());
        assertEquals("", b.emiText.getText().toString());
        assertNoResults();
    }

    @Test
    public void currentRatesOpenInWebView() {
        b.currentRatesText.performClick();
        Intent web = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.bankbazaar.com/car-loan-interest-rate.html", web.getStringExtra("url"));
        assertEquals("Current Rates for all banks", web.getStringExtra("title"));
        assertEquals("true", web.getStringExtra("section"));
    }

    @Test
    public void toolbarShowsTitleAndUpArrowFinishes() {
        // The toolbar is reached through the support action bar's delegate; its up arrow is taken
        // to be the first ImageButton child.
        Toolbar toolbar = ((ToolbarActionBar) activity.getSupportActionBar().delegate).toolbar;
        assertEquals(activity.getString(R.string.app_home_mortgage), toolbar.getTitle().toString());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                break;
            }
        }
        assertTrue(activity.isFinishing());
    }
}

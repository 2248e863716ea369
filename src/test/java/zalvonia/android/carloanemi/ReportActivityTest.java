/*
 * Checks the repayment schedule that ReportActivity builds from the loan_amount, loan_period (in
 * years) and loan_rate extras and from the stored currency. start() writes "€" into the default
 * shared preferences before it builds the activity, so every amount row carries that sign. The
 * list holds one header row per year, followed by twelve month rows for that year.
 */
package zalvonia.android.carloanemi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import preferences.PreferenceManager;
import widgets.ToolbarActionBar;

@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    private static ReportActivity start(double rate) {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes at once, so the currency is stored before the activity reads it during
        // setup().
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE)
                .edit().putString("currency", "€").commit();
        Intent intent = new Intent(context, ReportActivity.class).putExtra("loan_amount", 12000.0)
                .putExtra("loan_period", 2.0).putExtra("loan_rate", rate);
        return Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        // An id of 0 means the row is itself the TextView, as the year headers are.
        return ((TextView) (id == 0 ? row : row.findViewById(id))).getText().toString();
    }

    @Test
    public void scheduleHasAHeaderAndTwelveMonthsPerYearInTheCurrency() {
        ListView list = start(12.0).binding.listView;
        ListAdapter adapter = list.getAdapter();
        // 2 years × (1 header + 12 months) = 26 rows.
        assertEquals(26, adapter.getCount());
        // The first rows as the screen shows them, the later ones as the list would build them.
        assertEquals("Year 1", text(list.getChildAt(0), 0));
        // Position 0 is the year 1 header and positions 1–12 are its months, so position 13 is the
        // second header. getView builds rows that are not attached to the screen.
        assertEquals("Year 2", text(adapter.getView(13, null, list), 0));

        View month1 = list.getChildAt(1);
        assertEquals("1", text(month1, R.id.monthNumber));
        // At 12% a year the monthly rate is 1%, so the payment is 12000·0.01/(1−1.01^−24) ≈
        // 564.88. Of that, interest is 12000·0.01 = 120.00, principal is 564.88−120.00 = 444.88,
        // and the balance is 12000−444.88 = 11555.12.
        assertEquals("€ 444.88", text(month1, R.id.principal));
        assertEquals("€ 120.00", text(month1, R.id.interest));
        assertEquals("€ 11555.12", text(month1, R.id.balance));
        assertEquals("12", text(adapter.getView(25, null, list), R.id.monthNumber));
        // Position 25 is the last row (month 12 of year 2). Rounding can leave the final balance
        // as "-0.00", so the pattern accepts an optional minus sign.
        assertTrue(text(adapter.getView(25, null, list), R.id.balance).matches("€ -?0\\.00"));
    }

    @Test
    public void scheduleWithoutInterestRepaysEqualParts() {
        // With no interest, each month repays 12000/24 = 500.00, which leaves 11500.00 after month
        // 1.
        View month1 = start(0.0).binding.listView.getChildAt(1);
        assertEquals("€ 500.00", text(month1, R.id.principal));
        assertEquals("€ 0.00", text(month1, R.id.interest));
        assertEquals("€ 11500.00", text(month1, R.id.balance));
    }

    @Test
    public void toolbarShowsTheTitleAndUpFinishes() {
        ReportActivity activity = start(12.0);
        Toolbar toolbar = ((ToolbarActionBar) activity.getSupportActionBar().delegate).toolbar;
        assertEquals(activity.getString(R.string.loan_schedule), toolbar.getTitle().toString());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
                break;
            }
        }
        assertTrue(activity.isFinishing());
    }
}

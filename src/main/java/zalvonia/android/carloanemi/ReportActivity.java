/*
 * Builds and shows a month-by-month loan repayment schedule from an amount, a period in years and
 * a yearly rate in percent, all read from the launching intent. onCreate does everything in order:
 * it sets the title, inflates the binding, loads a banner ad, registers for preference changes and
 * reads the currency. It then works out the fixed installment and fills `schedule` with year
 * header rows and formatted month rows for ScheduleAdapter. Later preference callbacks can change
 * `currency` or switch the app language, which restarts at MainActivity. onDestroy removes the
 * listener that onCreate added.
 */
package zalvonia.android.carloanemi;

import listeners.AdsListener;

import X.b_2;

import compat.TooltipUtils;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import listeners.AdsInitListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import appbase.ActionBarDelegate;
import appbase.HostActivity;

import preferences.PreferenceManager;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import loanschedule.ScheduleAdapter;
import loanschedule.ScheduleRow;
import loanschedule.YearHeaderRow;

import widgets.ToolbarActionBar;

import app.databinding.ReportBindingBase;

public class ReportActivity extends HostActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
	/**
	 * Holds YearHeaderRow and ScheduleRow objects mixed together in display order, and the list
	 * adapter reads it in that order.
	 */
	public ArrayList schedule;
	/**
	 * loanPeriod is in years and may be fractional. annualRate is a percent, so 12 means 12% a
	 * year.
	 */
	public double loanAmount,loanPeriod,annualRate;
	/**
	 * Gets one string per loop year: the yearly principal estimate worked out at the top of each
	 * year, such as "11354.28…".
	 */
	public final ArrayList principalPayments = new ArrayList();
	/**
	 * The "$" default is replaced in onCreate by the stored value. When no currency is stored,
	 * that value is an empty string and rows read like " 946.19".
	 */
	public String currency = "$";
	public ReportBindingBase binding;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		ActionBarDelegate actionBar = getSupportActionBar();
		String title = getString(R.string.loan_schedule);
		// The title is written straight into the delegate's fields, so the toolbar widget only
		// sees it through the branch below.
		ToolbarActionBar toolbarActionBar = actionBar.delegate;
		toolbarActionBar.titleSet = true;
		toolbarActionBar.title = title;
		// The toolbar is only updated while display option bit 8 is set
		if ((toolbarActionBar.displayOptions & 8) != 0)
		{
			Toolbar toolbar = toolbarActionBar.toolbar;
			toolbar.setTitle(title);
			if (toolbarActionBar.titleSet)
			{
				TooltipUtils.setAccessibilityPaneTitle(toolbar.getRootView(), title);
			}
		}
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// INFLATING AND SETTING LAYOUT
		binding = (ReportBindingBase) b_2.a(this, 2131558436);
		
		// The SDK is initialized before the first ad request is built and loaded into the bound
		// adView.
		MobileAds.initialize(this, new AdsInitListener(4));
		
		AdsListener options = new AdsListener(7);
		
		AdRequest adRequest = new AdRequest(options);
				
		binding.adView.loadAd(adRequest);
		
		// The listener stays registered from here until onDestroy, so currency or language edits
		// made in settings reach this activity.
		SharedPreferences sharedPref = ReportActivity.this.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(ReportActivity.this), MODE_PRIVATE);
		 sharedPref.registerOnSharedPreferenceChangeListener(this);
		currency = sharedPref.getString("currency", "");

		// Missing extras become 0. With a period of 0 the year loop never runs, so the list stays
		// empty and no adapter is set.
		loanAmount = getIntent().getDoubleExtra("loan_amount",0);
		loanPeriod = getIntent().getDoubleExtra("loan_period",0);
		annualRate = getIntent().getDoubleExtra("loan_rate",0);
		double monthlyPayment;
		// Converts the yearly percent to a monthly fraction: 12 gives 12 / 1200 = 0.01.
		double monthlyInterestRate = annualRate/1200;
		
		// Fractional years give a fractional count, for example 2.5 years gives 30 payments.
		double number_of_payments = loanPeriod * 12;
		// Fixed monthly installment P·r·(1+r)^n / ((1+r)^n − 1); e.g. 12000 at 12% for 1 year
		// gives r = 0.01, n = 12, (1.01)^12 ≈ 1.1268, so about 1066.19. With no interest it is P / n.
		monthlyPayment = monthlyInterestRate == 0 ? loanAmount / number_of_payments : Math.pow((1 + monthlyInterestRate), (number_of_payments)) * (loanAmount * monthlyInterestRate) / (Math.pow((1 + monthlyInterestRate), (number_of_payments)) - 1);
				
				int year = 1;
				double currentInterestPayment = 0;
				double currentPrincipalPayment = 0;
				double remainingBalance = loanAmount;
				// Balance used for the monthly interest of the schedule rows
				double monthlyBalance = loanAmount;
				// This balance and monthlyBalance both drop by the same principal each month, so
				// the balance shown always matches the balance that interest is charged on.
				double totalRemainingBalance = loanAmount;
				// Gives the same monthly fraction as monthlyInterestRate: (12 / 12) / 100 = 0.01.
				double monthlyInterestPayment = (annualRate/12)/100;
				
				schedule = new ArrayList();
				// Each year adds one header row followed by twelve month rows. A fractional period
				// ends with a part year of the months left, e.g. 2.5 gives years 1, 2 and six months of 3.
				while (year - 1 < loanPeriod)
				{
					// Twelve installments minus a full year of interest on the balance at the
					// start of the year. For 12000 at 12% that is 12794.28 − 1440 = 11354.28. The
					// result goes only to principalPayments and not to the rows shown.
					currentPrincipalPayment = ((monthlyPayment*12) - (remainingBalance * (annualRate/100)));
					remainingBalance = remainingBalance - currentPrincipalPayment;
					principalPayments.add("" + currentPrincipalPayment);
					schedule.add(new YearHeaderRow(getString(R.string.year) + year));
					// The second condition stops at the last payment. For 30 payments, year 3 ends
					// at i = 6 because 24 + 6 = 30.
					for (int i = 1; i <= 12 && (year - 1) * 12 + i <= number_of_payments; i++)
					{
						// For the first month of 12000 at 12%: interest is 12000 × 0.01 = 120,
						// principal is 1066.19 − 120 = 946.19, and the balance becomes 11053.81.
						currentInterestPayment = (monthlyBalance * monthlyInterestPayment);
						currentPrincipalPayment = monthlyPayment - currentInterestPayment;
						totalRemainingBalance -= currentPrincipalPayment;
						// "0.00" always gives two decimals, and DecimalFormat rounds half-even by
						// default.
						NumberFormat decFormat = new DecimalFormat("0.00");
						monthlyBalance -= currentPrincipalPayment;
						ScheduleRow row = new ScheduleRow();
						row.monthNumber = String.valueOf(i);
						// The currency is joined into each string when the row is built, so a
						// later change to `currency` leaves these rows as they are.
						row.principal = currency + " " + decFormat.format(currentPrincipalPayment);
						row.interest = currency + " " + decFormat.format(currentInterestPayment);
						row.balance = currency + " " + decFormat.format(totalRemainingBalance);
						schedule.add(row);
					}
					binding.listView.setAdapter(new ScheduleAdapter(this, schedule));
					binding.listView.setTextFilterEnabled(true);
					
					year++;
				}
	}

	@Override
	protected void onDestroy() {
		// Uses the same preferences file name as the registration in onCreate, so callbacks stop
		// once the activity is destroyed.
		getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE)
				.unregisterOnSharedPreferenceChangeListener(this);
		super.onDestroy();
	}

	@Override
	public boolean onSupportNavigateUp() {
		// The toolbar up arrow acts like back. Returning true marks the event as handled.
		onBackPressed();
		return true;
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
			// Only affects text formatted after this point; the schedule built in onCreate keeps
			// its old prefix.
			currency = sharedPreferences.getString("currency","");
		}
		if (key.equals("language"))
		{
			String language = sharedPreferences.getString("language","");
			// An empty stored value gives a Locale with an empty language.
			Locale locale = new Locale(language);
			Locale.setDefault(locale);
			Configuration config = new Configuration();
			config.locale = locale;
			// Changes the base context's resources and the process default locale before the
			// restart, so MainActivity is created with the new language.
			getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
			Intent i = new Intent(this, MainActivity.class);
			// CLEAR_TOP reuses an existing MainActivity in the task and closes what is above it.
			// finishAffinity then closes this activity and the ones below it that share its
			// affinity.
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			this.finishAffinity();
		}
		
	}
}

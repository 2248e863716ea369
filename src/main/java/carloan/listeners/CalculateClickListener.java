/*
 * Handles the calculator screen's clicks, and the action fixed at construction picks the
 * behaviour: 0 opens the period popup menu, 1 resets inputs and hides results, 2 validates and
 * computes the monthly instalment, total payment and total interest, 3 opens a rates page in
 * WebViewActivity, 4 opens ReportActivity, and any other value shares a report. State lives in the
 * CalculateActivity's binding views and public loan fields, so case 4 sends whatever case 2 last
 * stored.
 */
package carloan.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;

import zalvonia.android.carloanemi.CalculateActivity;
import zalvonia.android.carloanemi.ReportActivity;
import zalvonia.android.carloanemi.WebViewActivity;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public final class CalculateClickListener implements View.OnClickListener {

    /**
     * Selects the switch branch in onClick, so each button behaviour needs its own instance.
     */
    public final int action;

    public final CalculateActivity activity;

    public CalculateClickListener(CalculateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                int c = CalculateActivity.COUNTER;
                // The menu is anchored under periodField, and PopupMenuItemListener with key 0
                // writes the chosen item's title back into that field, which case 2 later matches
                // against the period strings.
                PopupMenu menu = new PopupMenu(activity, activity.binding.periodField);
                menu.inflate(2131689473);
                menu.setOnMenuItemClickListener(new PopupMenuItemListener(activity, 0));
                menu.show();
                break;
            case 1:
                // Amount fields go back to "00.0" while period, rate and results are emptied, and
                // the four result layouts stay hidden until the next calculation shows them.
                activity.binding.downPaymentField.setText("00.0");
                activity.binding.principalField.setText("00.0");
                activity.binding.loanAmountField.setText("00.0");
                activity.binding.periodField.setText("");
                activity.binding.rateField.setText("");
                activity.binding.totalInterestText.setText("");
                activity.binding.totalPaymentText.setText("");
                activity.binding.emiText.setText("");
                activity.binding.emiLayout.setVisibility(View.GONE);
                activity.binding.interestLayout.setVisibility(View.GONE);
                activity.binding.totalLayout.setVisibility(View.GONE);
                activity.binding.buttonsLayout.setVisibility(View.GONE);
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(activity.binding.reportLayout.getWindowToken(), 0);
                break;
            case 2:
                // Nothing is computed unless validation passes; a down payment above the principal
                // only sets an error, while an equal one is accepted.
                if (activity.validation.validate()) {
                    if (Double.parseDouble(activity.binding.principalField.getText().toString())
                            < Double.parseDouble(activity.binding.downPaymentField.getText().toString())) {
                        activity.binding.downPaymentField.setError(activity.getString(2131951685));
                    } else {
                        // The amount is read back from loanAmountField, a field AmountTextWatcher
                        // writes to, rather than recomputed here.
                        activity.loanAmount = Double.parseDouble(activity.binding.loanAmountField.getText().toString());
                        // The period menu titles map to 1..7 years
                        String period = activity.binding.periodField.getText().toString();
                        // If the text matches none of the seven titles, loanPeriod keeps its
                        // previous value.
                        if (period.equals(activity.getString(2131951917))) {
                            activity.loanPeriod = 1.0;
                        } else if (period.equals(activity.getString(2131951976))) {
                            activity.loanPeriod = 2.0;
                        } else if (period.equals(activity.getString(2131951971))) {
                            activity.loanPeriod = 3.0;
                        } else if (period.equals(activity.getString(2131951762))) {
                            activity.loanPeriod = 4.0;
                        } else if (period.equals(activity.getString(2131951760))) {
                            activity.loanPeriod = 5.0;
                        } else if (period.equals(activity.getString(2131951957))) {
                            activity.loanPeriod = 6.0;
                        } else if (period.equals(activity.getString(2131951953))) {
                            activity.loanPeriod = 7.0;
                        }
                        // Annual percentage rate to monthly fraction
                        double monthlyRate = (activity.loanRate =
                                Double.parseDouble(activity.binding.rateField.getText().toString())) / 1200.0;
                        // loanRate was stored in the assignment above, so case 4 can send it; a
                        // 12% rate gives monthlyRate 0.01.
                        double months = activity.loanPeriod * 12.0;
                        // Example: loanAmount 100000 at 12% for 1 year gives months 12,
                        // monthlyInterest 1000, base 1.01 and 1.01^12 ≈ 1.126825, so emi ≈
                        // 1126.825 / 0.126825 ≈ 8884.88; a zero rate would give 100000 / 12 ≈
                        // 8333.33.
                        double monthlyInterest = activity.loanAmount * monthlyRate;
                        double base = monthlyRate + 1.0;
                        // EMI = P * r * (1 + r)^n / ((1 + r)^n - 1); with no interest, P / n.
                        double emi = monthlyRate == 0 ? activity.loanAmount / months
                                : Math.pow(base, months) * monthlyInterest / (Math.pow(base, months) - 1.0);
                        activity.binding.emiLayout.setVisibility(View.VISIBLE);
                        activity.binding.interestLayout.setVisibility(View.VISIBLE);
                        activity.binding.totalLayout.setVisibility(View.VISIBLE);
                        activity.binding.buttonsLayout.setVisibility(View.VISIBLE);
                        // Two decimals with at least one integer digit; DecimalFormat rounds
                        // half-even by default.
                        NumberFormat format = new DecimalFormat("0.00");
                        activity.binding.emiText.setText(activity.currency + " " + format.format(emi));
                        // Continuing the example, the total is about 12 × 8884.88 = 106618.55 and
                        // the interest about 6618.55.
                        double totalPayment = emi * months;
                        activity.binding.totalPaymentText.setText(activity.currency + " " + format.format(totalPayment));
                        double totalInterest = totalPayment - activity.loanAmount;
                        activity.binding.totalInterestText.setText(activity.currency + " " + format.format(totalInterest));
                        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                                .hideSoftInputFromWindow(activity.binding.reportLayout.getWindowToken(), 0);
                    }
                }
                break;
            case 3:
                c = CalculateActivity.COUNTER;
                // Uses the same url, section and title extra keys as WebLinkListener.
                activity.startActivity(new Intent(activity, WebViewActivity.class)
                        .putExtra("url", "https://www.bankbazaar.com/car-loan-interest-rate.html")
                        .putExtra("section", "true").putExtra("title", "Current Rates for all banks"));
                break;
            case 4:
                c = CalculateActivity.COUNTER;
                // Sends the values stored by the last successful case 2, or whatever the fields
                // hold if none has run yet.
                activity.startActivity(new Intent(activity, ReportActivity.class)
                        .putExtra("loan_amount", activity.loanAmount)
                        .putExtra("loan_period", activity.loanPeriod)
                        .putExtra("loan_rate", activity.loanRate));
                break;
            default:
                c = CalculateActivity.COUNTER;
                // An IOException from shareReport is only printed, and the click then does
                // nothing else.
                try {
                    activity.shareReport();
                } catch (IOException e) {
                    e.printStackTrace();
                }
        }
    }
}

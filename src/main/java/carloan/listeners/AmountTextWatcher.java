/*
 * Recomputes the loan amount on every edit of the watched field: it refreshes activity.principal,
 * parses the edited text into activity.interestRate, and shows principal minus that value in
 * loanAmountField, or only sets an error from a string resource when the difference is below
 * 10000.
 */
package carloan.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import zalvonia.android.carloanemi.CalculateActivity;

public final class AmountTextWatcher implements TextWatcher {

    public final CalculateActivity activity;

    public AmountTextWatcher(CalculateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.length() != 0 && !activity.binding.principalField.getText().toString().isEmpty()) {
            activity.principal = Double.parseDouble(activity.binding.principalField.getText().toString());
        }

        if (s.equals(".") && s.equals("") && s.equals(null)) {
            activity.interestRate = 0.0;
        } else {
            try {
                // Empty or non-numeric text such as "" or "." makes parseDouble throw, so the
                // value falls back to 0.0.
                activity.interestRate = Double.parseDouble(s.toString());
            } catch (NumberFormatException e) {
                activity.interestRate = 0.0;
            }
        }

        // For example, principal 500000 and typed 100000 give 400000, which is shown as
        // "400000.0".
        double lAmount = activity.principal - activity.interestRate;

        if (lAmount < 10000.0) {
            activity.binding.loanAmountField.setError(activity.getString(2131951684));
        } else {

            activity.binding.loanAmountField.setError(null);
            activity.binding.loanAmountField.setText("" + lAmount);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

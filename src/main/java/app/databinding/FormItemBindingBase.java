/*
 * Abstract holder for a form's ad view, buttons, grouping layouts, input fields and result texts.
 * Each view is a public final field assigned once in the constructor, after the root view goes to
 * the superclass. The views arrive by position, so a subclass must pass them in exactly the
 * parameter order, as FormItemBinding does when it maps its array slots onto them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class FormItemBindingBase extends X.d_2 {

  public final AdView adView;

  public final Button resetButton;

  public final Button calculateButton;

  public final Button shareButton;

  public final Button reportButton;

  public final LinearLayout reportLayout;

  public final LinearLayout emiLayout;

  public final LinearLayout interestLayout;

  public final LinearLayout totalLayout;

  public final LinearLayout buttonsLayout;

  public final TextInputEditText downPaymentField;

  public final TextInputEditText rateField;

  public final TextInputEditText loanAmountField;

  public final TextInputEditText periodField;

  public final TextInputEditText principalField;

  public final MaterialTextView currentRatesText;

  public final MaterialTextView emiText;

  public final MaterialTextView totalPaymentText;

  public final MaterialTextView totalInterestText;

  /**
   * The 19 view parameters use only six types, so swapping two of the same type, such as two
   * Buttons or two TextInputEditTexts, still compiles and binds the wrong view to a field.
   */
  public FormItemBindingBase(View view, AdView adView, Button resetButton,
      Button calculateButton, Button shareButton, Button reportButton,
      LinearLayout reportLayout, LinearLayout emiLayout,
      LinearLayout interestLayout, LinearLayout totalLayout,
      LinearLayout buttonsLayout, TextInputEditText downPaymentField,
      TextInputEditText rateField, TextInputEditText loanAmountField,
      TextInputEditText periodField, TextInputEditText principalField,
      MaterialTextView currentRatesText, MaterialTextView emiText,
      MaterialTextView totalPaymentText, MaterialTextView totalInterestText) {
    // The root goes to the superclass first. The view fields are assigned only afterwards, so the
    // superclass constructor cannot read them.
    super(view);
    this.adView = adView;
    this.resetButton = resetButton;
    this.calculateButton = calculateButton;
    this.shareButton = shareButton;
    this.reportButton = reportButton;
    this.reportLayout = reportLayout;
    this.emiLayout = emiLayout;
    this.interestLayout = interestLayout;
    this.totalLayout = totalLayout;
    this.buttonsLayout = buttonsLayout;
    this.downPaymentField = downPaymentField;
    this.rateField = rateField;
    this.loanAmountField = loanAmountField;
    this.periodField = periodField;
    this.principalField = principalField;
    this.currentRatesText = currentRatesText;
    this.emiText = emiText;
    this.totalPaymentText = totalPaymentText;
    this.totalInterestText = totalInterestText;
  }
}

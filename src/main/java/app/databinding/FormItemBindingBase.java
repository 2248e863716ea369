package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the views of one form layout as final fields. Each is assigned once in the constructor and
 * never reassigned, so a binding always points at the views it was built with.
 */
public abstract class FormItemBindingBase extends X.d_2 {

  public final AdView adView;

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  public final LinearLayout thirdContainer;

  public final LinearLayout fourthContainer;

  public final LinearLayout fifthContainer;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final TextInputEditText thirdInput;

  public final TextInputEditText fourthInput;

  public final TextInputEditText fifthInput;

  public final MaterialTextView firstLabel;

  public final MaterialTextView secondLabel;

  public final MaterialTextView thirdLabel;

  public final MaterialTextView fourthLabel;

  /**
   * Arguments are positional and many share a type, so swapping two Buttons, containers or inputs
   * still compiles but wires the wrong view. FormItemBinding passes them out of slot order.
   */
  public FormItemBindingBase(View view, AdView adView, Button firstButton,
      Button secondButton, Button thirdButton, Button fourthButton,
      LinearLayout firstContainer, LinearLayout secondContainer,
      LinearLayout thirdContainer, LinearLayout fourthContainer,
      LinearLayout fifthContainer, TextInputEditText firstInput,
      TextInputEditText secondInput, TextInputEditText thirdInput,
      TextInputEditText fourthInput, TextInputEditText fifthInput,
      MaterialTextView firstLabel, MaterialTextView secondLabel,
      MaterialTextView thirdLabel, MaterialTextView fourthLabel) {
    super(view);
    this.adView = adView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }
}

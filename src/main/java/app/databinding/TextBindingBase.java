/*
 * Holds the views of the contact form's layout for a binding subclass: the base class takes the
 * root view, then the constructor keeps the ad view, the send button and the five text fields for
 * the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;

/**
 * Keeps the contact form's ad view, send button and five fields; all are final.
 */
public abstract class TextBindingBase extends X.d_2 {

  public final AdView adView;

  public final Button sendButton;

  public final EditText addressField;

  public final EditText messageField;

  public final EditText nameField;

  public final EditText phoneField;

  public final EditText subjectField;

  /**
   * All five fields are EditText, so the compiler cannot catch a caller passing them in the wrong
   * order.
   */
  public TextBindingBase(View view, AdView adView, Button sendButton, EditText addressField,
      EditText messageField, EditText nameField, EditText phoneField, EditText subjectField) {
    super(view);
    this.adView = adView;
    this.sendButton = sendButton;
    this.addressField = addressField;
    this.messageField = messageField;
    this.nameField = nameField;
    this.phoneField = phoneField;
    this.subjectField = subjectField;
  }
}

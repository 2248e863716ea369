/** Stand-in for AndroidX's EditTextPreference: edits its text in a dialog. */
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class EditTextPreference extends Preference {
  public EditTextPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onClick() {
    EditText edit = new EditText(context);
    edit.setText(value());
    // OK persists the text at once, unlike AndroidX, which first asks callChangeListener.
    new AlertDialog.Builder(context).setTitle(title).setView(edit)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> persist(edit.getText().toString()))
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }
}

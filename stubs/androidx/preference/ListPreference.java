/** Stand-in for AndroidX's ListPreference: picks one of its entries in a dialog and stores that entry's value. */
package androidx.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ListPreference extends Preference {
  final CharSequence[] entries, entryValues;

  public ListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray a = context.obtainStyledAttributes(attrs,
        new int[] {android.R.attr.entries, android.R.attr.entryValues});
    entries = a.getTextArray(0);
    entryValues = a.getTextArray(1);
    a.recycle();
  }

  int index() {
    String value = value();
    // Null entryValues throws here, unlike AndroidX's findIndexOfValue, which returns -1.
    for (int i = 0; i < entryValues.length; i++) {
      if (entryValues[i].toString().equals(value)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  CharSequence summary() {
    int i = index();
    return i < 0 ? null : entries[i];
  }

  @Override
  public void onClick() {
    new AlertDialog.Builder(context).setTitle(title)
        .setSingleChoiceItems(entries, index(), (dialog, which) -> {
          dialog.dismiss();
          // Persists without asking callChangeListener, unlike AndroidX.
          persist(entryValues[which].toString());
        })
        .setNegativeButton(android.R.string.cancel, null)
        .show();
  }
}

/** Stand-in for AndroidX's Preference: a keyed string setting in the default SharedPreferences, shown as a title and value row. */
package androidx.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import preferences.PreferenceManager;

public class Preference {
  final Context context;
  final CharSequence title;
  final String key, defaultValue;
  PreferenceManager manager;
  View row;

  public Preference(Context context, AttributeSet attrs) {
    this.context = context;
    // Ids ascending, as obtainStyledAttributes needs.
    TypedArray a = context.obtainStyledAttributes(attrs,
        new int[] {android.R.attr.title, android.R.attr.key, android.R.attr.defaultValue});
    title = a.getText(0);
    key = a.getString(1);
    defaultValue = a.getString(2);
    a.recycle();
  }

  /** Attaches to the manager and stores the default value when the key has none. */
  public void j(PreferenceManager manager) {
    this.manager = manager;
    if (defaultValue != null && !manager.getSharedPreferences().contains(key)) {
      persist(defaultValue);
    }
  }

  /** Detaches from the manager. */
  public void m() {
    manager = null;
  }

  String value() {
    return manager.getSharedPreferences().getString(key, null);
  }

  CharSequence summary() {
    return value();
  }

  void persist(String value) {
    SharedPreferences.Editor editor = manager.getEditor().putString(key, value);
    if (!manager.noCommit) {
      editor.apply();
    }
    if (row != null) {
      ((TextView) row.findViewById(android.R.id.text2)).setText(summary());
    }
  }

  public View getView(ViewGroup parent) {
    if (row == null) {
      row = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
      ((TextView) row.findViewById(android.R.id.text1)).setText(title);
      ((TextView) row.findViewById(android.R.id.text2)).setText(summary());
    }
    return row;
  }

  public void onClick() {
  }
}

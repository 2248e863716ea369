/** Stand-in for AndroidX's PreferenceGroup: a preference holding others. */
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;

import preferences.PreferenceManager;

public class PreferenceGroup extends Preference {
  /**
   * A public list, unlike AndroidX's, where children join through addPreference.
   */
  public final ArrayList<Preference> children = new ArrayList<>();

  public PreferenceGroup(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void j(PreferenceManager manager) {
    super.j(manager);
    for (Preference child : children) {
      child.j(manager);
    }
  }

  @Override
  public void m() {
    super.m();
    for (Preference child : children) {
      child.m();
    }
  }
}

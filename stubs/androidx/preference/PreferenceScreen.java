/** Stand-in for AndroidX's PreferenceScreen: the root group of a preference hierarchy. */
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;

public class PreferenceScreen extends PreferenceGroup {
  public PreferenceScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Finds the preference with this key, searching nested groups too. */
  public Preference w(String key) {
    for (Preference child : children) {
      if (key.equals(child.key)) {
        return child;
      }
      if (child instanceof PreferenceScreen) {
        Preference found = ((PreferenceScreen) child).w(key);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}

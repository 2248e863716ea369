/** Stand-in for AndroidX's PreferenceManager: the default SharedPreferences and the screen shown from them. */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceScreen;

public class PreferenceManager {
  final Context context;
  // While set, writes collect in editor and are not applied.
  public boolean noCommit;
  public SharedPreferences.Editor editor;
  public PreferenceScreen preferenceScreen;

  public PreferenceManager(Context context) {
    this.context = context;
  }

  public static String getDefaultSharedPreferencesName(Context context) {
    return context.getPackageName() + "_preferences";
  }

  public SharedPreferences getSharedPreferences() {
    return context.getSharedPreferences(getDefaultSharedPreferencesName(context), Context.MODE_PRIVATE);
  }

  public SharedPreferences.Editor getEditor() {
    if (!noCommit) {
      return getSharedPreferences().edit();
    }
    if (editor == null) {
      editor = getSharedPreferences().edit();
    }
    return editor;
  }
}

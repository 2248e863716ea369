/** Stand-in for AndroidX's PreferenceFragmentCompat: shows the preference screen as a list whose rows edit their preference. */
package preferences;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.preference.Preference;

import java.util.List;

public abstract class PreferenceFragmentCompat {
  public PreferenceManager preferenceManager;
  public boolean havePrefs, initDone;
  // Message 1 binds the current screen into the list.
  public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
    if (message.what == 1) {
      bindPreferences();
    }
    return true;
  });
  Activity activity;
  ListView list;

  /**
   * Gives null before onCreate, unlike AndroidX, which throws IllegalStateException when the
   * fragment is not attached.
   */
  public Context requireContext() {
    return activity;
  }

  public abstract void onCreatePreferences(String rootKey);

  public void onCreate(Activity activity) {
    this.activity = activity;
    preferenceManager = new PreferenceManager(activity);
    onCreatePreferences(null);
  }

  public View onCreateView() {
    // Uses a ListView where AndroidX uses a RecyclerView.
    return list = new ListView(activity);
  }

  public void onViewCreated() {
    if (havePrefs) {
      bindPreferences();
    }
    initDone = true;
  }

  void bindPreferences() {
    List<Preference> rows = preferenceManager.preferenceScreen.children;
    list.setAdapter(new BaseAdapter() {
      public int getCount() {
        return rows.size();
      }

      public Object getItem(int position) {
        return rows.get(position);
      }

      public long getItemId(int position) {
        return position;
      }

      public View getView(int position, View convertView, ViewGroup parent) {
        return rows.get(position).getView(parent);
      }
    });
    list.setOnItemClickListener((parent, view, position, id) -> rows.get(position).onClick());
  }
}

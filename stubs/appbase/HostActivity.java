/** Stand-in for AppCompat's AppCompatActivity: an Activity whose action bar is a toolbar. */
package appbase;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import fragments.FragmentController;

import widgets.ToolbarActionBar;

public class HostActivity extends Activity {

  public final FragmentController fragmentController = new FragmentController(this);

  private ActionBarDelegate actionBar;

  /** Puts a toolbar above the content on the first call; its up arrow calls onSupportNavigateUp. */
  public ActionBarDelegate getSupportActionBar() {
    if (actionBar == null) {
      Toolbar toolbar = new Toolbar(this);
      View content = findViewById(android.R.id.content);
      ViewGroup parent = (ViewGroup) content.getParent();
      parent.addView(toolbar, parent.indexOfChild(content));
      toolbar.setNavigationOnClickListener(view -> onSupportNavigateUp());
      actionBar = new ActionBarDelegate(new ToolbarActionBar(toolbar, getTitle()));
    }
    return actionBar;
  }

  public boolean onSupportNavigateUp() {
    return false;
  }
}

/** Stand-in for AppCompat's toolbar wrapper: display option 8 shows the title, 4 the up arrow. */
package widgets;

import android.content.res.TypedArray;

import androidx.appcompat.widget.Toolbar;

/**
 * Shows or hides the toolbar's title and up arrow directly from bits 8 and 4 of the display
 * options.
 */
public class ToolbarActionBar {

  public final Toolbar toolbar;

  public int displayOptions;

  public boolean titleSet;

  public CharSequence title;

  public ToolbarActionBar(Toolbar toolbar, CharSequence title) {
    this.toolbar = toolbar;
    this.title = title;
    setDisplayOptions(8);
  }

  public void setDisplayOptions(int options) {
    displayOptions = options;
    toolbar.setTitle((options & 8) != 0 ? title : null);
    TypedArray up = toolbar.getContext().obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
    toolbar.setNavigationIcon((options & 4) != 0 ? up.getDrawable(0) : null);
    up.recycle();
  }

  public void setTitle(CharSequence title) {
    titleSet = true;
    this.title = title;
    if ((displayOptions & 8) != 0) {
      toolbar.setTitle(title);
    }
  }
}

/** Stand-in for AppCompat's ActionBar: passes title and up arrow to the toolbar wrapper. */
package appbase;

import widgets.ToolbarActionBar;

public class ActionBarDelegate {

  public final ToolbarActionBar delegate;

  public ActionBarDelegate(ToolbarActionBar delegate) {
    this.delegate = delegate;
  }

  public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
    delegate.setDisplayOptions(showHomeAsUp ? delegate.displayOptions | 4 : delegate.displayOptions & ~4);
  }

  public void setTitle(int resId) {
    delegate.setTitle(delegate.toolbar.getContext().getText(resId));
  }
}

package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import adapter.ItemWithLink;

import zalvonia.android.carloanemi.GreenEarthActivity;
import zalvonia.android.carloanemi.WebViewActivity;

/**
 * Row clicks of GreenEarthActivity's list (key 1): an entry opens its link in WebViewActivity with
 * its title and "section" set to "true"; a header opens nothing.
 */
public final class ListItemClickListener implements AdapterView.OnItemClickListener {

    public final int key;

    public final GreenEarthActivity activity;

    public ListItemClickListener(int key, GreenEarthActivity activity) {
        this.key = key;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (key) {
            case 1:
                Object item = activity.items.get(position);
                if (item instanceof ItemWithLink) {
                    ItemWithLink entry = (ItemWithLink) item;
                    activity.startActivity(new Intent(activity, WebViewActivity.class)
                            .putExtra("url", entry.link).putExtra("section", "true")
                            .putExtra("title", entry.title));
                }
                break;
        }
    }
}

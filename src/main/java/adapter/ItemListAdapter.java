/*
 * Adapts a mixed list of HeaderItem and ItemWithLink objects for a ListView. getItemViewType sorts
 * each position into one of two view types, so the list hands getView only a recycled view of the
 * same kind, and getView either refills that view or inflates the matching layout. The list passed
 * to the constructor is stored, not copied.
 */
package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import zalvonia.android.carloanemi.R;

/**
 * Lists HeaderItem rows (type 0) and ItemWithLink rows (type 1) in the order given.
 */
public final class ItemListAdapter extends BaseAdapter {

    public final Activity activity;

    /**
     * Raw list: any element that is not a HeaderItem is treated as an ItemWithLink, so an element
     * of a third type fails the cast in getView.
     */
    public final ArrayList items;

    public ItemListAdapter(Activity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id stays tied to a row only while the list order
        // does not change.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the instanceof test in getView and stay below the 2 from
        // getViewTypeCount, because the list recycles views only within one type.
        return items.get(position) instanceof HeaderItem ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = items.get(position);
        if (item instanceof HeaderItem) {
            // The header layout's root is itself the TextView, so the whole view is cast and
            // reused with no child lookup.
            TextView header = (TextView) (convertView != null ? convertView
                    : activity.getLayoutInflater().inflate(R.layout.item_list_header, parent, false));
            header.setText(((HeaderItem) item).title);
            return header;
        }
        // Entry rows find their two text views by id on every call, whether the view is fresh or
        // recycled.
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.item_list_entry, parent, false);
        ((TextView) row.findViewById(R.id.itemTitle)).setText(((ItemWithLink) item).title);
        ((TextView) row.findViewById(R.id.itemSubtitle)).setText(((ItemWithLink) item).subtitle);
        return row;
    }
}

/*
 * Feeds a loan schedule list of YearHeaderRow and ScheduleRow objects to a ListView.
 * getItemViewType splits the positions into two view types, and getView reuses or inflates the
 * layout of that type and copies the row's strings into it. The rows arrive as finished text, so
 * no number formatting happens here.
 */
package loanschedule;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import zalvonia.android.carloanemi.R;

/**
 * Shows a schedule list: each YearHeaderRow as a header line, each ScheduleRow as a line of four
 * columns.
 */
public class ScheduleAdapter extends BaseAdapter {

    public final Activity activity;
    /**
     * Raw list: every element that is not a YearHeaderRow must be a ScheduleRow, or getView fails
     * its cast.
     */
    public final ArrayList rows;

    public ScheduleAdapter(Activity activity, ArrayList rows) {
        this.activity = activity;
        this.rows = rows;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids follow list order rather than the rows themselves.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    // 0 for a year header, 1 for a month row, so a recycled view always has the right layout.
    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof YearHeaderRow ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = rows.get(position);
        if (item instanceof YearHeaderRow) {
            if (convertView == null) {
                // Inflating with attachToRoot false applies the parent's layout parameters while
                // leaving the ListView to add the view itself.
                convertView = activity.getLayoutInflater().inflate(R.layout.schedule_header_row, parent, false);
            }
            ((TextView) convertView).setText(((YearHeaderRow) item).text);
            return convertView;
        }
        if (convertView == null) {
            // A recycled view here always came from a month row, because getItemViewType keeps the
            // two layouts apart.
            convertView = activity.getLayoutInflater().inflate(R.layout.schedule_row, parent, false);
        }
        // The four columns are copied as they are; a null string in a ScheduleRow shows as an
        // empty column.
        ScheduleRow row = (ScheduleRow) item;
        ((TextView) convertView.findViewById(R.id.monthNumber)).setText(row.monthNumber);
        ((TextView) convertView.findViewById(R.id.principal)).setText(row.principal);
        ((TextView) convertView.findViewById(R.id.interest)).setText(row.interest);
        ((TextView) convertView.findViewById(R.id.balance)).setText(row.balance);
        return convertView;
    }
}

/*
 * Handles popup menu picks for two hosts chosen by key: 0 treats the host as CalculateActivity and
 * copies the picked title into periodField, while any other key treats it as ContactUs and copies
 * it into subjectField. The return value tells PopupMenu whether the click was consumed.
 */
package carloan.listeners;

import android.view.MenuItem;
import android.widget.PopupMenu;

import zalvonia.android.carloanemi.CalculateActivity;
import zalvonia.android.carloanemi.ContactUs;
import appbase.HostActivity;

public final class PopupMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final int key;

    public final HostActivity host;

    public PopupMenuItemListener(HostActivity host, int key) {
        this.key = key;
        this.host = host;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        boolean processed = true;
        switch (key) {
            case 0:
                int c = CalculateActivity.COUNTER;
                // The cast throws ClassCastException if the key and the host type do not match.
                CalculateActivity activity = (CalculateActivity) host;
                switch (item.getItemId()) {
                    // Seven item ids are accepted here, and the contact branch accepts the first
                    // four of the same ids.
                    case 2131362126:
                    case 2131362127:
                    case 2131362128:
                    case 2131362129:
                    case 2131362130:
                    case 2131362131:
                    case 2131362132:
                        activity.binding.periodField.setText(item.getTitle());
                        break;
                    default:
                        // Unknown ids return false, so the click is reported as not handled.
                        processed = false;
                }
                break;
            default:
                c = ContactUs.TAG;
                ContactUs contactUs = (ContactUs) host;
                switch (item.getItemId()) {
                    case 2131362126:
                    case 2131362127:
                    case 2131362128:
                    case 2131362129:
                        contactUs.binding.subjectField.setText(item.getTitle());
                        break;
                    default:
                        processed = false;
                }
        }
        return processed;
    }
}

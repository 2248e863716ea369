/*
 * Shows the message given at construction as a short Toast on each click of the view it is
 * attached to, using the stored SupportUsActivity as the context.
 */
package carloan.listeners;

import android.view.View;
import android.widget.Toast;

import zalvonia.android.carloanemi.SupportUsActivity;

public final class SupportToastListener implements View.OnClickListener {

    public final SupportUsActivity activity;

    public final String message;

    public SupportToastListener(SupportUsActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(View view) {
        int flags = SupportUsActivity.DEFAULT_FLAGS;
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}

/*
 * Reacts to a dialog button by its key: only key 4 does anything, and it finishes the MainActivity
 * passed as target.
 */
package listeners;

import android.content.DialogInterface;

import zalvonia.android.carloanemi.MainActivity;

/**
 * Dialog button listener; code 4 is the exit dialog's Yes, which closes MainActivity.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int key;

    public final Object target;

    public DialogButtonListener(int key, Object target) {
        this.key = key;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so this listener closes the screen for whichever button
        // it is attached to; any key other than 4 leaves the dialog's click with no effect.
        switch (key) {
            case 4:
                ((MainActivity) target).finish();
                break;
        }
    }
}

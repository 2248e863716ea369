/*
 * Tests the contact form through its binding: fill sets name, email, phone and a fixed subject and
 * message, and the tests check the subject menu, the per-field errors, and the email chooser that
 * a valid send starts.
 */
package zalvonia.android.carloanemi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.Menu;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowPopupMenu;

import app.databinding.TextBindingBase;

@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    private ContactUs activity;
    private TextBindingBase b;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(ContactUs.class).setup().get();
        b = activity.binding;
    }

    /**
     * The email address goes into addressField.
     */
    private void fill(String name, String email, String phone) {
        b.nameField.setText(name);
        b.addressField.setText(email);
        b.phoneField.setText(phone);
        b.subjectField.setText("Rates");
        b.messageField.setText("Rate query");
    }

    @Test
    public void subjectMenuFillsTheSubject() {
        b.subjectField.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        Menu menu = popup.getMenu();
        // Four subjects are offered; index 2 is the third, which the test expects to be the
        // problem subject.
        assertEquals(4, menu.size());
        Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(menu.getItem(2));
        assertEquals(activity.getString(R.string.subjectProblem), b.subjectField.getText().toString());
    }

    @Test
    public void invalidFieldsShowErrorsAndSendNothing() {
        // A name of a single space, an email with no @ and the phone 1234567890 are each expected
        // to be rejected.
        fill(" ", "ana.mail.example", "1234567890");
        b.sendButton.performClick();
        assertEquals(activity.getString(R.string.contactErrName), b.nameField.getError().toString());
        assertEquals(activity.getString(R.string.contactErrEmail), b.addressField.getError().toString());
        assertEquals(activity.getString(R.string.contactErrPhone), b.phoneField.getError().toString());
        // No intent is started when any field is invalid.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sendOpensEmailChooser() {
        // The ten-digit phone here passes, so the phone check looks at more than length alone.
        fill("Ana Lima", "ana@mail.example", "9876543210");
        b.sendButton.performClick();
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser's title comes from a string resource given here by its raw id.
        assertEquals(activity.getString(0x7f13004e), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        // The recipient is fixed; what the user typed into the email field goes into the body
        // instead.
        assertArrayEquals(new String[] {"contact@mail.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Rates", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the name, a blank line, then the email, phone and message, each on its own
        // line.
        assertEquals("Ana Lima\n\nana@mail.example\n9876543210\nRate query", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}

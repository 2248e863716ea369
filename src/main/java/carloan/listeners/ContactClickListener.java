/*
 * Handles the contact screen's clicks: action 0 opens the subject popup menu, and any other action
 * validates the form and hands an email draft to a chooser. The menu's PopupMenuItemListener with
 * key 1 writes the chosen title into subjectField, which the send branch then uses as the email
 * subject.
 */
package carloan.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import zalvonia.android.carloanemi.ContactUs;

public final class ContactClickListener implements View.OnClickListener {

    public final int action;

    public final ContactUs contactUs;

    public ContactClickListener(ContactUs contactUs, int action) {
        this.action = action;
        this.contactUs = contactUs;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                int c = ContactUs.TAG;
                PopupMenu menu = new PopupMenu(contactUs, contactUs.binding.subjectField);
                menu.inflate(2131689472);
                menu.setOnMenuItemClickListener(new PopupMenuItemListener(contactUs, 1));
                menu.show();
                break;
            default:
                if (contactUs.validation.validate()) {
                    String subject = contactUs.binding.subjectField.getText().toString();
                    // The body is the name, a blank line, then address, phone and message on
                    // separate lines.
                    String message = contactUs.binding.nameField.getText().toString() + "\n\n"
                            + contactUs.binding.addressField.getText().toString() + "\n"
                            + contactUs.binding.phoneField.getText().toString() + "\n"
                            + contactUs.binding.messageField.getText().toString();
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@mail.example"});
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    intent.putExtra(Intent.EXTRA_TEXT, message);
                    // The message/rfc822 type asks for apps that handle email-style messages, and
                    // the chooser title comes from a string resource.
                    intent.setType("message/rfc822");
                    contactUs.startActivity(Intent.createChooser(intent, contactUs.getString(2131951694)));
                }
        }
    }
}

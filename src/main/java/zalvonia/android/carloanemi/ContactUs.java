/*
 * Runs the contact form screen. It inflates the form binding, adds a titled up button and loads a
 * banner ad, then registers validation rules for name, email, phone, subject and message. Clicks
 * on the subject field and the send button go to ContactClickListener with action codes 0 and 1;
 * this class only stores the rules and does not run them.
 */
package zalvonia.android.carloanemi;

import listeners.AdsListener;

import com.google.android.gms.ads.AdRequest;

import X.b_2;

import android.os.Bundle;
import android.util.Patterns;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.ads.MobileAds;

import appbase.HostActivity;

import carloan.listeners.ContactClickListener;
import listeners.AdsInitListener;

import java.util.Objects;

import app.databinding.TextBindingBase;

public class ContactUs extends HostActivity{

    public final static int TAG = 0;
    public TextBindingBase binding;
    public AwesomeValidation validation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = (TextBindingBase) b_2.a(this, R.layout.activity_contact_us);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.contactTitle);

        // Each activity passes its own code to AdsInitListener: 0 here, then 1, 2 and 3 in the
        // detail, green earth and main screens.
        MobileAds.initialize(ContactUs.this, new AdsInitListener(0));
        AdsListener options = new AdsListener(7);
        AdRequest adRequest = new AdRequest(options);
        binding.adView.loadAd(adRequest);

        validation = new AwesomeValidation(ValidationStyle.BASIC);
        validation.addValidation(this, R.id.contactName, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.contactErrName);
        // Uses the platform's built-in email address pattern.
        validation.addValidation(this, R.id.contactEmail, Patterns.EMAIL_ADDRESS, R.string.contactErrEmail);
        // The number must be exactly ten digits and the first two must be 2 to 9, so "2300000000"
        // passes while "1200000000" and "+2300000000" fail.
        validation.addValidation(this, R.id.contactPhone, "^[2-9]{2}[0-9]{8}$", R.string.contactErrPhone);
        validation.addValidation(this, R.id.contactSubject, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.contactErrName);
        validation.addValidation(this, R.id.contactMessage, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.contactErrName);

        // The subject field gets action code 0 and send gets 1.
        binding.subjectField.setOnClickListener(new ContactClickListener(ContactUs.this, 0));
        binding.sendButton.setOnClickListener(new ContactClickListener(ContactUs.this, 1));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like back, and returning true marks it as handled.
        onBackPressed();
        return true;
    }
}

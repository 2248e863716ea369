package zalvonia.android.carloanemi;

import supportdialog.SupportDialogBuilder;
import supportdialog.SupportItem;

import contextutil.ContextUtils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import appbase.HostActivity;

import carloan.listeners.SupportToastListener;

import java.util.Calendar;

import textstyle.TextAppearanceUtils;

import themes.ThemedContext;

public class SupportUsActivity extends HostActivity {
	public static final int DEFAULT_FLAGS = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_support_us);
		getSupportActionBar().setTitle(R.string.support_us);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// Made before the builder but added second, after the rate-us item.
		SupportItem webpage = new SupportItem();
			webpage.title = "Paypal.me/exampledeveloper";
			webpage.iconResId = 2131230993;
	
	SupportDialogBuilder supportBuilder = new SupportDialogBuilder(SupportUsActivity.this);
	supportBuilder.title = getString(R.string.support_us_dialog_subtitle); // Your dialog's title
	supportBuilder.iconResId = 2131755008;
	// Gets only a title here, no intent or icon.
	SupportItem rateUs = new SupportItem();
	rateUs.title = getString(R.string.support_us_item_rate_us);
	supportBuilder.addItem(rateUs);
	supportBuilder.addItem(webpage);
	String customMessage = getString(R.string.support_us_custom_message);

	// We create a new TextView and set our message
	ThemedContext context = (ThemedContext) supportBuilder.context;
	TextView inlineMessage = new TextView(context);
	inlineMessage.setText(customMessage);

	// We apply the standard text appearance for support dialog
	int styleResId = 2132018329;
	try
	{
		TypedValue typedValue = ContextUtils.resolveThemeAttribute(context, R.attr.supportDialogTextAppearance);
		styleResId = typedValue.resourceId;
	}
	catch (Resources.NotFoundException e)
	{
		// ignore
	}
	TextAppearanceUtils.applyTextAppearance(inlineMessage, styleResId);

	// We create some layout params for the TextView
	LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	// We transform support dialog padding and apply it on TextView
	final int paddingPx = context.getResources().getDimensionPixelSize(R.dimen.support_dialog_padding);
	inlineMessage.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
	inlineMessage.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

	// We apply our own layout params for TextView
	linearLayoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
	inlineMessage.setLayoutParams(linearLayoutParams);

	// We add our TextView to the builder's view
	View v = (View) supportBuilder.view;
	((LinearLayout) v.findViewById(R.id.customContentPlaceHolder)).addView(inlineMessage);
	
  						SupportItem email = new SupportItem();
						String supportemail = context.getString(R.string.support_email);
						email.title = supportemail;
						email.iconResId = R.drawable.ic_contact_mail;
						Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
						// The mailto: address is empty; the recipient travels in EXTRA_EMAIL as a
						// one-element array.
						emailIntent.setData(Uri.parse("mailto:"));
						emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"exampledeveloper@mail.example"});
						email.intent = emailIntent;
					supportBuilder.addItem(email);
					
						SupportItem facebook = new SupportItem();
						String supportfacebook = context.getString(R.string.support_facebook);
						facebook.title = supportfacebook;
						facebook.iconResId = R.drawable.ic_facebook;
						facebook.colorResId = R.color.facebookPrimaryColour;
						// First, try open via third party application if installed on device
						final Intent intent = new Intent();
						intent.setAction(Intent.ACTION_VIEW);
						intent.addCategory(Intent.CATEGORY_BROWSABLE);
						// The intent is pinned to the app package only when that app is installed.
						if (ContextUtils.isPackageInstalled(context, "com.facebook.katana"))
						{
							intent.setPackage("com.facebook.katana");
							// If the version lookup fails, versionCode stays 0 and the older
							// page-URI branch is taken.
							int versionCode = 0;
							try
							{
								versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
							}
							catch (PackageManager.NameNotFoundException e)
							{
								e.printStackTrace();
							}
							if (versionCode >= 3002850)
							{
								// newer facebook app versions open the page through facewebmodal
								intent.setData(Uri.parse("fb://facewebmodal/f?href=http://m.facebook.com/exampledeveloper"));
							}
							else
							{
								// older facebook app versions open the page directly
								intent.setData(Uri.parse("fb://page/exampledeveloper"));
							}
						}
						else
						{
							// facebook app is not installed, open via browser
							intent.setData(Uri.parse("http://m.facebook.com/exampledeveloper"));
						}
						facebook.intent = intent;
					supportBuilder.addItem(facebook);
	
						SupportItem twitter = new SupportItem();
						String supporttwitter = context.getString(R.string.support_twitter);
						twitter.title = supporttwitter;
						twitter.iconResId = R.drawable.ic_twitter;
						twitter.colorResId = R.color.twitterPrimaryColour;
						String twitterID = "exampledeveloper";
						// First, try open via third party application if installed on device
						final Intent intent2 = new Intent();
						intent2.setAction(Intent.ACTION_VIEW);
						intent2.addCategory(Intent.CATEGORY_BROWSABLE);
						// When the app is installed, the intent uses the app's own scheme with the
						// screen name. Otherwise it uses a web intent URL with the same name.
						if (ContextUtils.isPackageInstalled(context, "com.twitter.android"))
						{
							intent2.setPackage("com.twitter.android");
							intent2.setData(Uri.parse("twitter://user?screen_name=" + twitterID));
						}
						else
						{
							// Twitter not installed, open via browser
							intent2.setData(Uri.parse("http://twitter.com/intent/user?screen_name=" + twitterID));
						}
						twitter.intent = intent2;
					supportBuilder.addItem(twitter);
	
						SupportItem rate = new SupportItem();
						String supportrate = context.getString(R.string.support_rate);
						rate.title = supportrate;
						rate.iconResId = R.drawable.ic_issue_list;
						rate.colorResId = R.color.googlePlusPrimaryColour;
						final Intent intent4 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=zalvonia.android.carloanemi"));
						rate.intent = intent4;
					supportBuilder.addItem(rate);
	
						SupportItem instagram = new SupportItem();
						String supportinsta = context.getString(R.string.support_instagram);
						instagram.title = supportinsta;
						instagram.iconResId = R.drawable.ic_instagram;
						instagram.colorResId = R.color.yahooPrimaryColour;
						String InstaID = "_u/exampledeveloper";
						final Intent intent3 = new Intent();
						intent3.setAction(Intent.ACTION_VIEW);
						// The same web address is always set. When the app is installed, only the
						// target package is added, so the app handles that address.
						intent3.setData(Uri.parse("http://instagram.com/" + InstaID));
						// Open in the instagram app if it is installed
						if (ContextUtils.isPackageInstalled(context, "com.instagram.android"))
						{
							intent3.setPackage("com.instagram.android");
						}
						instagram.intent = intent3;
					supportBuilder.addItem(instagram);
					
					SupportItem copyright = new SupportItem();
					// Fills the current calendar year into the resource's format string, for
					// example a %d placeholder.
					String copy = String.format(getString(R.string.support_copyright), Calendar.getInstance().get(Calendar.YEAR));
					copyright.title = copy;
					copyright.iconResId = 2131230912;
					copyright.highlighted = true;
					copyright.colorResId = R.color.colorIdentifier;
					copyright.textColorResId = android.R.color.white;
					copyright.gravity = Gravity.CENTER;
					// The click listener gets the same formatted text that the item shows.
					copyright.clickListener = new SupportToastListener(SupportUsActivity.this, copy);
				supportBuilder.addItem(copyright);

	TextView dialogtitle = v.findViewById(R.id.supportDialogTitle);
	ImageView dialogIcon = v.findViewById(R.id.supportDialogIcon);
	
	// An icon id of 0 or less leaves the icon view unchanged, and a null or empty title leaves the
	// title view unchanged.
	if (supportBuilder.iconResId > 0)
	{
		dialogIcon.setImageResource(supportBuilder.iconResId);
	}
	if (!TextUtils.isEmpty((String) supportBuilder.title)) {
		dialogtitle.setText((String) supportBuilder.title);
	}
	
	// Replaces the layout set at the top with the builder's view, which now holds the message and
	// all the added items.
	setContentView(v);
	}

	@Override
	public boolean onSupportNavigateUp() {
		onBackPressed();
		return true;
	}
}

/*
 * Runs the car loan calculation screen. It inflates the form binding, puts a title on the toolbar
 * and loads a banner ad, then sets up input rules and hands the controls to listener objects.
 * AmountTextWatcher handles the down payment field, and CalculateClickListener instances, told
 * apart by action codes 0 to 5, handle the clicks. From onCreate until onDestroy the activity
 * listens to the default shared preferences: it tracks the currency, and on a language change it
 * reopens MainActivity. shareReport draws the report layout into a JPEG file and shares it through
 * a content URI built from the configured FileProvider roots.
 */
package zalvonia.android.carloanemi;

import listeners.AdsListener;

import androidx.core.content.FileProvider.SimplePathStrategy;

import com.google.android.gms.ads.AdRequest;

import X.b_2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import compat.TooltipUtils;

import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;
import com.google.android.gms.ads.MobileAds;
import com.google.common.collect.Range;

import appbase.ActionBarDelegate;
import appbase.HostActivity;

import carloan.listeners.AmountTextWatcher;
import carloan.listeners.CalculateCounterReader;
import carloan.listeners.CalculateClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.databinding.FormItemBindingBase;

import preferences.PreferenceManager;

import widgets.ToolbarActionBar;

public class CalculateActivity extends HostActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final static int COUNTER = 0;
    /**
     * Nothing in this class writes these loan values, so here they keep their default of 0.
     */
    public double principal, interestRate, loanAmount;
    public double loanRate;
    public FormItemBindingBase  binding;
    public double loanPeriod;
    /**
     * onCreate replaces this "$" with the stored preference, which falls back to an empty string
     * when no currency has been saved.
     */
    public String currency = "$";
    /**
     * Holds the rules added in onCreate; this class only registers them and never runs the check.
     */
    public AwesomeValidation validation;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The cast expects the binding type made for activity_calculate; a different binding class
        // would throw ClassCastException here.
        binding = (FormItemBindingBase) b_2.a(this, R.layout.activity_calculate);

        ActionBarDelegate actionBar = getSupportActionBar();
        Objects.requireNonNull(actionBar);
        String title = getString(R.string.app_home_mortgage);
        // The title is set on the toolbar wrapper by hand: the text is recorded and marked as set,
        // but it reaches the visible toolbar only when the display options include flag 8.
        ToolbarActionBar toolbarWrapper = actionBar.delegate;
        toolbarWrapper.titleSet = true;
        toolbarWrapper.title = title;
        // Option flag 8 means the title is shown on the toolbar.
        if ((toolbarWrapper.displayOptions & 8) != 0) {
            Toolbar toolbar = toolbarWrapper.toolbar;
            toolbar.setTitle(title);
            if (toolbarWrapper.titleSet) {
                TooltipUtils.setAccessibilityPaneTitle(toolbar.getRootView(), title);
            }
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // CalculateCounterReader is passed as the completion listener for ads initialization.
        MobileAds.initialize(CalculateActivity.this, new CalculateCounterReader());
        // Every activity here that shows a banner builds it from these same AdsListener(7)
        // options.
        AdsListener options = new AdsListener(7);
        AdRequest adRequest = new AdRequest(options);
        binding.adView.loadAd(adRequest);

        // Registering here means later edits to this preference file reach
        // onSharedPreferenceChanged until onDestroy.
        SharedPreferences sharedPreferences = getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE);

        sharedPreferences.registerOnSharedPreferenceChangeListener(this);

        // Reads the current value once; later changes come through onSharedPreferenceChanged.
        currency = sharedPreferences.getString("currency", "");
        validation = new AwesomeValidation(ValidationStyle.BASIC);
        // The pattern passes any text that holds at least one non-blank character, so "" and "   "
        // fail while "25000" or " 7" pass.
        validation.addValidation(this, R.id.carHomePrice, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.missingInput);
        validation.addValidation(this, R.id.carLoanTenure, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.missingInput);
        validation.addValidation(this, R.id.carLoanInterest, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.missingInput);
        // The value must lie in the closed range 0 to 21, so 0 and 21 pass and 21.5 fails.
        validation.addValidation(this, 2131362334, Range.closed(0d, 21d), R.string.errInterestRate);

        try {
            binding.downPaymentField.addTextChangedListener(new AmountTextWatcher(CalculateActivity.this));
        } catch (NumberFormatException ignored) {
            if (binding.principalField.getText().toString().isEmpty())
                binding.principalField.setError("Please add car price first");
        }
        // Each control gets its own action code, 0 through 5, from period to share, and every
        // listener receives this activity.
        binding.periodField.setOnClickListener(new CalculateClickListener(CalculateActivity.this, 0));
        binding.resetButton.setOnClickListener(new CalculateClickListener(CalculateActivity.this, 1));
        binding.calculateButton.setOnClickListener(new CalculateClickListener(CalculateActivity.this, 2));
        binding.currentRatesText.setOnClickListener(new CalculateClickListener(CalculateActivity.this, 3));
        binding.reportButton.setOnClickListener(new CalculateClickListener(CalculateActivity.this, 4));
        binding.shareButton.setOnClickListener(new CalculateClickListener(CalculateActivity.this, 5));
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {

        if (s.equals("name")) {
            String name = sharedPreferences.getString("name", "");
        }
        if (s.equals("email")) {
            String email = sharedPreferences.getString("email", "");
        }
        if (s.equals("mobile")) {
            String mobile = sharedPreferences.getString("mobile", "");
        }
        // This is the only key that updates a field; it keeps currency in step with the stored
        // value.
        if (s.equals("currency")) {
            currency = sharedPreferences.getString("currency", "");
        }
        // A language change sets the process default locale and this context's resource
        // configuration. It then starts MainActivity with CLEAR_TOP and calls finishAffinity,
        // which closes this activity and those below it in the task, so the screens are built
        // again under the new locale.
        if (s.equals("language")) {
            String language = sharedPreferences.getString("language", "");
            Locale myLocale = new Locale(language);
            Locale.setDefault(myLocale);
            Configuration config = new Configuration();
            config.locale = myLocale;
            getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
            Intent refresh = new Intent(CalculateActivity.this, MainActivity.class);
            refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(refresh);
            finishAffinity();
        }
    }

    @Override
    protected final void onDestroy() {
        // Ends the registration made in onCreate, using the same preference file name so that the
        // same listener is removed.
        getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE)
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like back, and returning true marks it as handled.
        onBackPressed();
        return true;
    }

    /**
     * Throws IOException if the temp file can't be created; a failed JPEG write returns early
     * without sharing.
     */
    public final void shareReport() throws IOException {

        // The layout must already be measured, because Bitmap.createBitmap rejects a width or
        // height of 0.
        int height = binding.reportLayout.getHeight();
        int width = binding.reportLayout.getWidth();

        // createTempFile makes a new empty file with a unique name between "home_mortgage" and
        // ".jpg" in the app-specific external documents directory.
        File file = File.createTempFile("home_mortgage", ".jpg", getExternalFilesDir(
                Environment.DIRECTORY_DOCUMENTS));
        if (!file.exists()) {
            file.mkdir();
        }
        View contentView = binding.reportLayout;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        contentView.draw(canvas);
        // A failed write is only logged, and nothing is shared.
        String fileLocation = file.getAbsolutePath();
        try (FileOutputStream out = new FileOutputStream(fileLocation)) {
            // JPEG quality is 70 on the 0 to 100 scale, which trades image detail for file size.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/jpeg");
        String authority = getPackageName()+".provider";
        // The path strategy holds the roots configured for the authority packageName +
        // ".provider"; the steps below turn the file into a content URI using those roots.
        SimplePathStrategy fp = FileProvider.getPathStrategy(getApplicationContext(), authority);
        Uri uri = null;
        String path;
        try {
            // The canonical path resolves symlinks and ".." before the path is compared with the
            // root paths.
            path = file.getCanonicalPath();
        } catch (IOException e) {
            throw new IllegalArgumentException(
                    "Failed to resolve canonical path for " + file);
        }
        Map.Entry<String, File> mostSpecific = null;
        // Of the roots that belongsToRoot accepts for this path, the one with the longest path is kept, so
        // a nested root wins over its parent.
        for (Map.Entry<String, File> root : fp.mRoots.entrySet()) {
            final String rootPath = root.getValue().getPath();
            if (SimplePathStrategy.belongsToRoot(path, rootPath) && (mostSpecific == null ||
                    rootPath.length() > mostSpecific.getValue().getPath().length())) {
                mostSpecific = root;
            }
        }
        if (mostSpecific == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + path);
        }
        // For example, with root "/data/files" and path "/data/files/Documents/a.jpg" the relative
        // part is "Documents/a.jpg"; a root ending in "/" has no separator to skip.
        final String rootPath = mostSpecific.getValue().getPath();
        final String encodedPath;
        if (rootPath.endsWith("/")) {
            encodedPath = path.substring(rootPath.length());
        } else {
            encodedPath = path.substring(rootPath.length() + 1);
        }

        String encodedName = Uri.encode(mostSpecific.getKey()) + '/';
        String encodedFileName = Uri.encode(encodedPath, "/");
        String uriPath = encodedName + encodedFileName;
        uri = new Uri.Builder().scheme("content")
                .authority(fp.mAuthority).encodedPath(uriPath).build();

        if (uri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Car Loan Emi by Northwind Co");
        }
        // The read grant lets the app the user picks open the content URI without its own file
        // access.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(shareIntent, "Report Send by Northwind"));
    }
}

/*
 * Shows a list of environmental groups on a titled screen with an up button and a banner ad. Five
 * sections, each a HeaderItem followed by one ItemWithLink that carries a web address, go into a
 * single list shown by ItemListAdapter. Taps on rows go to ListItemClickListener, which receives
 * this activity.
 */
package zalvonia.android.carloanemi;

import listeners.AdsListener;

import com.google.android.gms.ads.AdRequest;

import X.b_2;

import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import listeners.ListItemClickListener;

import appbase.HostActivity;

import listeners.AdsInitListener;

import java.util.ArrayList;
import java.util.Objects;

import app.databinding.GreenEarthBindingBase;

import adapter.ItemListAdapter;
import adapter.ItemWithLink;
import adapter.HeaderItem;

public class GreenEarthActivity extends HostActivity {

    public GreenEarthBindingBase binding;
    /**
     * Headers sit at positions 0, 2, 4, 6 and 8 and linked entries at 1, 3, 5, 7 and 9; these are
     * the positions the click listener receives.
     */
    public ArrayList items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GreenEarthBindingBase) b_2.a(this, R.layout.activity_green_earth);

        Objects.requireNonNull(getSupportActionBar()).setTitle(R.string.appbackTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(GreenEarthActivity.this, new AdsInitListener(2));

        AdsListener options = new AdsListener(7);
        AdRequest adRequest = new AdRequest(options);
        binding.adView.loadAd(adRequest);

        items = new ArrayList();
        items.add(new HeaderItem(getString(R.string.bannerTitle)));
        // The second argument is the web address of the row; the detail screen passes "" in this
        // place.
        items.add(new ItemWithLink(getString(R.string.bannerPlantation),"https://onetreeplanted.org/pages/about-us", getString(R.string.onetreePlantation)));
        items.add(new HeaderItem(getString(R.string.bannerYouth)));
        items.add(new ItemWithLink(getString(R.string.bannerYouthSub),"https://350.org/about/", getString(R.string.bannerMillionTree)));
        items.add(new HeaderItem(getString(R.string.bannerLaw)));
        items.add(new ItemWithLink(getString(R.string.bannerGlobal),"https://www.elaw.org/about", getString(R.string.bannerGlobalSub)));
        items.add(new HeaderItem(getString(R.string.bannerDefense)));
        items.add(new ItemWithLink(getString(R.string.bannerEnvironmental),"https://www.edf.org/", getString(R.string.environmentDefense)));
        items.add(new HeaderItem(getString(R.string.callingTitle)));
        items.add(new ItemWithLink(getString(R.string.callingTitleSub),"https://www.ishaoutreach.org/en/cauvery-calling", getString(R.string.cauveryCallingSub)));
        ItemListAdapter adapter = new ItemListAdapter(GreenEarthActivity.this, items);
        binding.listView.setAdapter(adapter);
        // Turns on the ListView's type-to-filter support.
        binding.listView.setTextFilterEnabled(true);

        // Row clicks go to ListItemClickListener with code 1 and this activity.
        binding.listView.setOnItemClickListener(new ListItemClickListener(1, GreenEarthActivity.this));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like back, and returning true marks it as handled.
        onBackPressed();
        return true;
    }
}

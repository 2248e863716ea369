/*
 * Shows an information list on a titled screen with an up button and a banner ad. Three sections,
 * each a HeaderItem followed by ItemWithLink entries built from string resources, are placed in
 * one list and shown through ItemListAdapter. Every entry gets an empty link, and no item click
 * listener is set here.
 */
package zalvonia.android.carloanemi;

import listeners.AdsListener;

import com.google.android.gms.ads.AdRequest;

import X.b_2;

import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

import appbase.HostActivity;

import listeners.AdsInitListener;

import java.util.ArrayList;

import app.databinding.AdListBindingBase;

import adapter.ItemListAdapter;
import adapter.ItemWithLink;
import adapter.HeaderItem;

public class DetailActivity extends HostActivity {

    public AdListBindingBase binding;
    /**
     * A raw list that mixes HeaderItem and ItemWithLink, in display order.
     */
    public ArrayList items;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AdListBindingBase) b_2.a(this, R.layout.activity_detail);

        getSupportActionBar().setTitle(R.string.reportCal);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(DetailActivity.this, new AdsInitListener(1));

        AdsListener options = new AdsListener(7);
        AdRequest adRequest = new AdRequest(options);
        binding.adView.loadAd(adRequest);

        items = new ArrayList();
        items.add(new HeaderItem(getString(R.string.detailHead1)));
        // The middle argument is the link, and it is empty for every entry on this screen.
        items.add(new ItemWithLink(getString(R.string.progressiveHeading),"", getString(R.string.progressiveSub)));
        items.add(new ItemWithLink(getString(R.string.zeroTitle),"", getString(R.string.zeroSub)));
        items.add(new ItemWithLink(getString(R.string.reportHead),"", getString(R.string.reportSub1)));
        items.add(new HeaderItem(getString(R.string.detailHeader2)));
        items.add(new ItemWithLink(getString(R.string.pulseTitle),"", getString(R.string.pulseSub)));
        items.add(new ItemWithLink(getString(R.string.cauveryTitle),"", getString(R.string.cauverySub)));
        items.add(new ItemWithLink(getString(R.string.environmental),"", getString(R.string.environmentalSub)));
        items.add(new HeaderItem(getString(R.string.detailHeader3)));
        // The same title resource as the first section's last entry, paired with different sub
        // text.
        items.add(new ItemWithLink(getString(R.string.reportHead),"", getString(R.string.report)));
        ItemListAdapter adapter = new ItemListAdapter(DetailActivity.this, items);
        binding.listView.setAdapter(adapter);
        // Turns on the ListView's type-to-filter support.
        binding.listView.setTextFilterEnabled(true);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves like back, and returning true marks it as handled.
        onBackPressed();
        return true;
    }
}

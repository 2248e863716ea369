/*
 * Checks the two list screens against their string resources. rows renders every adapter position
 * into one string, and expected builds the same strings from groups of resource ids, so each test
 * compares the whole list in order; the green-earth test also clicks a header and an entry.
 */
package zalvonia.android.carloanemi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    /** The shown rows: "# header" or "title / subtitle". */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Passing a null convertView makes the adapter inflate a fresh view for each row.
            View v = list.getAdapter().getView(i, null, list);
            // A header's root view is a bare TextView while an entry row is a layout holding two,
            // which tells the two kinds apart.
            out.add(v instanceof TextView ? "# " + ((TextView) v).getText()
                    : ((TextView) v.findViewById(R.id.itemTitle)).getText() + " / "
                    + ((TextView) v.findViewById(R.id.itemSubtitle)).getText());
        }
        return out;
    }

    /**
     * Each group is a header id followed by title and subtitle id pairs; for example {h, t1, s1,
     * t2, s2} gives "# h", "t1 / s1" and "t2 / s2".
     */
    private static List<String> expected(Activity a, int[][] groups) {
        List<String> out = new ArrayList<>();
        for (int[] g : groups) {
            out.add("# " + a.getString(g[0]));
            // Steps by two, so a group must hold an odd number of ids or g[i + 1] runs past its
            // end.
            for (int i = 1; i < g.length; i += 2) {
                out.add(a.getString(g[i]) + " / " + a.getString(g[i + 1]));
            }
        }
        return out;
    }

    @Test
    public void detailListsThreeSectionsInOrder() {
        DetailActivity a = Robolectric.buildActivity(DetailActivity.class).setup().get();
        // The detail screen shows three sections of three, three and one entries.
        assertEquals(expected(a, new int[][] {
                {R.string.detailHead1, R.string.progressiveHeading, R.string.progressiveSub,
                        R.string.zeroTitle, R.string.zeroSub, R.string.reportHead, R.string.reportSub1},
                {R.string.detailHeader2, R.string.pulseTitle, R.string.pulseSub, R.string.cauveryTitle,
                        R.string.cauverySub, R.string.environmental, R.string.environmentalSub},
                {R.string.detailHeader3, R.string.reportHead, R.string.report}}), rows(a.binding.listView));
    }

    @Test
    public void greenEarthListsOrganisationsAndOpensTheirLinks() {
        GreenEarthActivity a = Robolectric.buildActivity(GreenEarthActivity.class).setup().get();
        ListView list = a.binding.listView;
        assertEquals(expected(a, new int[][] {
                {R.string.bannerTitle, R.string.bannerPlantation, R.string.onetreePlantation},
                {R.string.bannerYouth, R.string.bannerYouthSub, R.string.bannerMillionTree},
                {R.string.bannerLaw, R.string.bannerGlobal, R.string.bannerGlobalSub},
                {R.string.bannerDefense, R.string.bannerEnvironmental, R.string.environmentDefense},
                {R.string.callingTitle, R.string.callingTitleSub, R.string.cauveryCallingSub}}), rows(list));

        // Position 0 is a header, and the test expects that clicking it starts nothing.
        list.performItemClick(null, 0, 0);
        assertNull(Shadows.shadowOf(a).getNextStartedActivity());

        // Position 1 is the first entry, which opens its link in the web view with its title and
        // section set to "true".
        list.performItemClick(null, 1, 1);
        Intent started = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://onetreeplanted.org/pages/about-us", started.getStringExtra("url"));
        assertEquals(a.getString(R.string.bannerPlantation), started.getStringExtra("title"));
        assertEquals("true", started.getStringExtra("section"));
    }
}

package zalvonia.android.carloanemi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SupportUsActivityTest {

  /**
   * Null until rows() is first called. JUnit makes a new test instance for each test, so each test
   * gets a fresh activity.
   */
  private SupportUsActivity activity;

  private ViewGroup rows() {
    if (activity == null) {
      activity = Robolectric.buildActivity(SupportUsActivity.class).setup().get();
    }
    return activity.findViewById(R.id.supportDialogItems);
  }

  private Intent click(int row) {
    rows().getChildAt(row).performClick();
    // getNextStartedActivity removes the intent it returns, so each click sees only its own
    // intent, or null when nothing was started.
    return Shadows.shadowOf(activity).getNextStartedActivity();
  }

  private String text(View view) {
    return ((TextView) view).getText().toString();
  }

  @Test
  public void showsTitleMessageAndRowsInOrder() {
    ViewGroup rows = rows();
    assertEquals(activity.getString(R.string.support_us_dialog_subtitle), text(activity.findViewById(R.id.supportDialogTitle)));
    assertEquals(activity.getString(R.string.support_us_custom_message),
        text(((ViewGroup) activity.findViewById(R.id.customContentPlaceHolder)).getChildAt(0)));
    // The 0 at index 1 stands for the row whose title is a fixed text rather than a string
    // resource.
    int[] titles = {R.string.support_us_item_rate_us, 0, R.string.support_email, R.string.support_facebook,
        R.string.support_twitter, R.string.support_rate, R.string.support_instagram};
    assertEquals(8, rows.getChildCount());
    for (int i = 0; i < titles.length; i++) {
      assertEquals(i == 1 ? "Paypal.me/exampledeveloper" : activity.getString(titles[i]),
          text(rows.getChildAt(i).findViewById(R.id.supportItemTitle)));
    }
  }

  @Test
  public void rowsStartTheirIntentsAndCopyrightToastsTheYear() {
    Intent email = click(2);
    assertEquals(Intent.ACTION_SENDTO, email.getAction());
    // An empty mailto: address, with the recipient carried in EXTRA_EMAIL.
    assertEquals("mailto:", email.getDataString());
    assertArrayEquals(new String[] {"exampledeveloper@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
    Intent twitter = click(4);
    // With no app installed, this row opens a web link and names no package.
    assertNull(twitter.getPackage());
    assertEquals("http://twitter.com/intent/user?screen_name=exampledeveloper", twitter.getDataString());
    // Row 5 opens this package's Play Store page.
    assertEquals("https://play.google.com/store/apps/details?id=zalvonia.android.carloanemi", click(5).getDataString());
    // Row 7 starts no activity. It only shows a toast that contains the current year.
    assertNull(click(7));
    assertTrue(ShadowToast.getTextOfLatestToast().contains(String.valueOf(Calendar.getInstance().get(Calendar.YEAR))));
  }

  @Test
  public void installedAppsOpenTheirRows() {
    for (String name : new String[] {"com.facebook.katana", "com.twitter.android", "com.instagram.android"}) {
      PackageInfo info = new PackageInfo();
      info.packageName = name;
      info.versionCode = 3002850;
      // Registers each package with Robolectric's package manager, so the activity sees the apps
      // as installed.
      Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }
    assertEquals("fb://facewebmodal/f?href=http://m.facebook.com/exampledeveloper", click(3).getDataString());
    Intent twitter = click(4);
    // Unlike the case with no app, the intent is now aimed at the installed package.
    assertEquals("com.twitter.android", twitter.getPackage());
    assertEquals("twitter://user?screen_name=exampledeveloper", twitter.getDataString());
    assertEquals("com.instagram.android", click(6).getPackage());
  }

  @Test
  public void toolbarShowsTitleAndUpArrowFinishes() {
    rows();
    Toolbar toolbar = activity.getSupportActionBar().delegate.toolbar;
    assertEquals(activity.getString(R.string.support_us), toolbar.getTitle().toString());
    for (int i = 0; i < toolbar.getChildCount(); i++) {
      if (toolbar.getChildAt(i) instanceof ImageButton) {
        toolbar.getChildAt(i).performClick();
        break;
      }
    }
    assertTrue(activity.isFinishing());
  }
}

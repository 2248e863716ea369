/*
 * Fills the calculate form, computes, and then shares. The test checks that the chooser wraps an
 * ACTION_SEND intent with a JPEG stream URI from the app's file provider. Reading that URI back
 * through the content resolver must give the same bytes as the file in the external Documents
 * folder, and those bytes must start with the JPEG marker FF D8.
 */
package zalvonia.android.carloanemi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareReportTest {

    @Test
    public void shareSendsTheRenderedFormAsAJpegTheProviderServes() throws Exception {
        CalculateActivity activity = Robolectric.buildActivity(CalculateActivity.class).setup().get();
        activity.binding.principalField.setText("100000");
        activity.binding.downPaymentField.setText("20000");
        // The period is set as the text of the one_year string rather than chosen from the popup.
        activity.binding.periodField.setText(activity.getString(R.string.one_year));
        activity.binding.rateField.setText("12");
        activity.binding.calculateButton.performClick();
        // Idling lets posted work from the calculation finish before the share button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        activity.binding.shareButton.performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The authority is the package name plus ".provider", the root is named documents, and the
        // file is named home_mortgage followed by digits.
        assertTrue(uri.toString(), uri.toString().matches(
                "content://zalvonia\\.android\\.carloanemi\\.provider/documents/home_mortgage\\d+\\.jpg"));

        // This read goes through the content resolver, so the provider itself must map the URI
        // back to the file.
        byte[] served = activity.getContentResolver().openInputStream(uri).readAllBytes();
        // The last path segment is the file name, because the file sits directly in the Documents
        // folder.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), uri.getLastPathSegment());
        assertArrayEquals(Files.readAllBytes(file.toPath()), served);
        assertEquals((byte) 0xFF, served[0]);
        assertEquals((byte) 0xD8, served[1]);
    }
}

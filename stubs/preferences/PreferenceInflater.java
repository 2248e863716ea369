/** Stand-in for AndroidX's PreferenceInflater: builds androidx.preference objects from a preference XML. */
package preferences;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class PreferenceInflater {
  final Context context;

  public PreferenceInflater(Context context, PreferenceManager manager) {
    // The manager is ignored here.
    this.context = context;
  }

  public PreferenceGroup inflate(XmlResourceParser parser) {
    AttributeSet attrs = Xml.asAttributeSet(parser);
    // The open elements; null for those that cannot hold children.
    ArrayList<PreferenceGroup> open = new ArrayList<>();
    PreferenceGroup root = null;
    try {
      for (int type; (type = parser.next()) != XmlPullParser.END_DOCUMENT; ) {
        if (type == XmlPullParser.START_TAG) {
          // Always prefixes androidx.preference., so a fully qualified tag name fails here, unlike
          // AndroidX, which uses a dotted name as it stands.
          Preference preference = (Preference) Class.forName("androidx.preference." + parser.getName())
              .getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
          if (!open.isEmpty()) {
            open.get(open.size() - 1).children.add(preference);
          }
          open.add(preference instanceof PreferenceGroup ? (PreferenceGroup) preference : null);
        } else if (type == XmlPullParser.END_TAG) {
          root = open.remove(open.size() - 1);
        }
      }
    } catch (Exception e) {
      throw new RuntimeException(parser.getPositionDescription() + ": " + e, e);
    }
    return root;
  }
}

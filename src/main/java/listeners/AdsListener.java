package listeners;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import carloan.listeners.WebLinkListener;
import com.android.volley.toolbox.JsonArrayRequest;
import zalvonia.android.carloanemi.MainActivity;

/**
 * Key 7 is the ad request's options, which AdRequest only holds. Key 27 answers MainActivity's ads
 * JSON request: the first entry's url and title make the banner image open that link.
 */
public final class AdsListener implements JsonArrayRequest.Listener {

    public final int key;

    public final Object target;

    public AdsListener(int key) {
        this(key, null);
    }

    public AdsListener(int key, Object target) {
        this.key = key;
        this.target = target;
    }

    @Override
    public void onResponse(JSONArray response) {
        switch (key) {
            case 27:
                MainActivity activity = (MainActivity) target;
                try {
                    JSONObject ad = response.getJSONObject(0);
                    activity.binding.bannerImage.setOnClickListener(
                            new WebLinkListener(activity, ad.getString("url"), ad.getString("title")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Maps layout resource ids to binding classes. layoutIds gives each of seven layouts a local
 * number from 1 to 7. For a single root view, b checks the root's tag against the exact
 * "layout/<name>_0" string and builds the matching binding. c takes several root views and returns
 * null on every path, and a returns one further mapper, the base adapters mapper.
 */
package zalvonia.android.carloanemi;

import X.a_2;
import X.d_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FormItemBinding;
import app.databinding.TextItemBinding;
import app.databinding.AdListItemBinding;
import app.databinding.GreenEarthBinding;
import app.databinding.ProfileCardBinding;
import app.databinding.ReportBinding;
import app.databinding.LottieTextBinding;

public class DataBinderMapperImpl extends a_2 {

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of these
   * seven; the real numbers start at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.activity_calculate, 1);
    layoutIds.put(R.layout.activity_contact_us, 2);
    layoutIds.put(R.layout.activity_detail, 3);
    layoutIds.put(R.layout.activity_green_earth, 4);
    layoutIds.put(R.layout.activity_main, 5);
    layoutIds.put(R.layout.activity_report, 6);
    layoutIds.put(R.layout.activity_splash, 7);
  }

  @Override
  public final List<a_2> a() {
    ArrayList<a_2> result = new ArrayList<a_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final d_2 b(View view, int layoutId) {
    // An unknown layout id gives 0, skips the switch and ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag tells the layout apart; a known layout whose root has no tag throws at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag is accepted; "layout/activity_calculate_1", for example, throws
          // IllegalArgumentException.
          if ("layout/activity_calculate_0".equals(tag)) {
            return new FormItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_calculate is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new TextItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new AdListItemBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_green_earth_0".equals(tag)) {
            return new GreenEarthBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_green_earth is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ProfileCardBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ReportBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_splash_0".equals(tag)) {
            // Maps the splash views, binds them and requests the first rebind.
            Object[] bindings = d_2.M(view, 4, LottieTextBinding.sViewsWithIds);
            LottieTextBinding binding = new LottieTextBinding(view, (LottieAnimationView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
            // -1L sets every bit of the flag word before the views are attached.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.O(view);
            // mDirtyFlags is written under the binding's own monitor.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.N();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final d_2 c(View[] views, int layoutId) {
    // An empty array has no first view to read a tag from, so it ends here with null.
    if(views.length == 0) {
      return null;
    }
    // For a known layout a missing tag on the first view still throws; otherwise every path ends
    // in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}

/*
 * Holds the views of the main screen's layout for a binding subclass. The base class takes the
 * root view first, then the constructor stores the ad view, the banner image and the nine cards,
 * which stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

/**
 * Keeps the main screen's ad view, banner image and nine cards; all fields are final.
 */
public abstract class ProfileBindingBase extends X.d_2 {

  public final AdView adView;

  public final Button calculateCard;

  public final Button contactCard;

  public final ImageView bannerImage;

  public final LinearLayout detailCard;

  public final LinearLayout greenEarthCard;

  public final LinearLayout moreAppsCard;

  public final LinearLayout privacyCard;

  public final LinearLayout rateCard;

  public final LinearLayout reportCard;

  public final LinearLayout shareCard;

  /**
   * Seven of the arguments share the LinearLayout type, so a caller that swaps two of them still
   * compiles but wires one card's field to another card's view.
   */
  public ProfileBindingBase(View view, AdView adView, Button calculateCard, Button contactCard,
      ImageView bannerImage, LinearLayout detailCard, LinearLayout greenEarthCard,
      LinearLayout moreAppsCard, LinearLayout privacyCard, LinearLayout rateCard,
      LinearLayout reportCard, LinearLayout shareCard) {
    // The superclass must receive the root view before any field is set, as Java requires the
    // super call first.
    super(view);
    this.adView = adView;
    this.calculateCard = calculateCard;
    this.contactCard = contactCard;
    this.bannerImage = bannerImage;
    this.detailCard = detailCard;
    this.greenEarthCard = greenEarthCard;
    this.moreAppsCard = moreAppsCard;
    this.privacyCard = privacyCard;
    this.rateCard = rateCard;
    this.reportCard = reportCard;
    this.shareCard = shareCard;
  }
}

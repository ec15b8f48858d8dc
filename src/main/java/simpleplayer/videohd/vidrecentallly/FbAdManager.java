package simpleplayer.videohd.vidrecentallly;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

/**
 * The Facebook twin of admobmanager: the interstitial is held in a static field, so creating
 * another FbAdManager replaces the ad that earlier instances point to.
 */
public class FbAdManager {
    public Context ctx;
    public static InterstitialAd FbInterstial;

    public FbAdManager(Context ctx) {
        this.ctx = ctx;
        // A new ad is created on every construction, even when it is not loaded, so FbInterstial
        // is set once any instance exists.
        FbInterstial = new InterstitialAd(ctx, ContantDetails.fb_inter);
        // Loads only when Facebook is the sole network.
        if (ValConst.isFb && !ValConst.isadmob) {
            FbInterstial.loadAd();
        }
    }
}

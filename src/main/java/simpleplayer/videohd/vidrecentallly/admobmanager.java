/*
 * Creates a shared interstitial ad with ad unit ContantDetails.ad_inter2. It requests an ad only
 * when ValConst.isadmob and isplay are true and isFb is false.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class admobmanager {
    public Context ctx;
    public static InterstitialAd mInterstitialAd;

    public admobmanager(Context ctx) {
        this.ctx = ctx;

        createAd();
    }

    public void createAd() {
        mInterstitialAd = new InterstitialAd(ctx);
        mInterstitialAd.setAdUnitId(ContantDetails.ad_inter2);

        if (ValConst.isadmob && !ValConst.isFb && ValConst.isplay) {
            requestNewInterstitial();
        }

    }



    /**
     * Reloads the static ad, so a constructor must have run first to set mInterstitialAd.
     */
    public static void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }


}

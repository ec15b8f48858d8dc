/*
 * Creates AdMob views in code and attaches them to a caller's container. A private helper builds
 * the view, sets its size and unit id, adds it to the container and starts a load. The two public
 * methods pick medium-rectangle or banner size, and the banner path adds a listener that reacts to
 * the loaded ad.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * AdMob ads placed into a screen's container.
 */
public class ADAdmob {

    /**
     * Medium-rectangle ad with no listener, so nothing in the caller's layout changes when it
     * loads or fails.
     */
    public static void Admobnative(Context context, FrameLayout container, String adUnitId) {
        createAd(context, container, adUnitId, AdSize.MEDIUM_RECTANGLE);
    }

    /**
     * Like facebooktemplate.loadFbNativebanner: once the ad loads, the placeholder is hidden and
     * the shimmer stops; on failure both stay.
     */
    public static void creteadmobbanner(Context context, RelativeLayout container, String adUnitId, final ShimmerFrameLayout mShimmerViewContainer, final RelativeLayout relativeLayout) {
        createAd(context, container, adUnitId, AdSize.BANNER).setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Only onAdLoaded is overridden, so hiding the placeholder and stopping the
                // shimmer happen together on a successful load.
                relativeLayout.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmerAnimation();
            }
        });
    }

    /**
     * Each call adds a new AdView without removing earlier ones, so calling twice for one
     * container stacks two ads.
     */
    private static AdView createAd(Context context, ViewGroup container, String adUnitId, AdSize adSize) {
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        container.addView(adView);
        // Size and unit id are set before loadAd, because the request needs both.
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }
}

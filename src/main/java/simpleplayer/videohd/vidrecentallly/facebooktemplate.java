/*
 * Static helpers that place Facebook Audience Network ads into given layouts. They cover a native
 * ad through a one-ad NativeAdsManager, a native banner rendered at height 100 (optionally
 * replacing a shimmer placeholder), and banners of height 50 or 90. Each helper stores its ad
 * object in a static field, so a later call replaces the reference an earlier one held. Native
 * views are added only from the SDK's load callbacks, while banners are added before loading
 * starts.
 */
package simpleplayer.videohd.vidrecentallly;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdScrollView;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class facebooktemplate {

    /**
     * Static so the load listeners can reach them; each field holds only the most recently created
     * ad.
     */
    public static NativeAdsManager manager;
    public static NativeAdScrollView nativeAdScrollView;
    public static AdView fbBannerAdView;
    public static NativeBannerAd mNativeBannerAd;

    /**
     * Requests one native ad and, once it loads, adds a NativeAdScrollView of height 300 to the
     * container. Errors are ignored, so the container stays empty.
     */
    public static void loadFbNative(final Context context, final NativeAdLayout native_ad_container, String placementID) {
        manager = new NativeAdsManager(context, placementID, 1);
        manager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                // The listener reads the static manager, so it renders whichever manager was
                // assigned last.
                nativeAdScrollView = new NativeAdScrollView(context, manager, NativeAdView.Type.HEIGHT_300);
                native_ad_container.addView(nativeAdScrollView);
            }

            @Override
            public void onAdError(AdError adError) {

            }


        });

        // MediaCacheFlag.ALL asks the SDK to cache all media assets before it reports the load.
        manager.loadAds(NativeAdBase.MediaCacheFlag.ALL);
    }

    /**
     * Loads a native banner and adds its rendered view to the container on success; failures leave
     * the container untouched.
     */
    public static void loadFbNativebanner(final Context context, final NativeAdLayout native_ad_container, String placementID) {

        mNativeBannerAd = new NativeBannerAd(context, placementID);
        mNativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Banner Ad into Container
                View adView = NativeBannerAdView.render(context, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                native_ad_container.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        mNativeBannerAd.loadAd();

    }

    /**
     * Works like the three-argument form, but a shimmer placeholder covers the wait. On success
     * the placeholder layout is hidden and the shimmer stopped before the ad view is added. On
     * error both stay as they were and the message is logged.
     */
    public static void loadFbNativebanner(final Context context, final NativeAdLayout native_ad_container, String placementID, final ShimmerFrameLayout mShimmerViewContainer, final RelativeLayout relativeLayout) {

        mNativeBannerAd = new NativeBannerAd(context, placementID);
        mNativeBannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("errornativebanner", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Hide the placeholder, then inflate Native Banner Ad into Container
                relativeLayout.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmerAnimation();
                // Renders from the static mNativeBannerAd, which a newer call may already have
                // replaced.
                View adView = NativeBannerAdView.render(context, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_100);
                native_ad_container.addView(adView);


            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        mNativeBannerAd.loadAd();


    }

//******************            fb   banner                      *****************************//

    public static void createFBLoadBanner(Context context, RelativeLayout bannerFb, String fbId) {
        // Creates a banner of height 50 and adds it to the layout before loading, so the view is
        // in place while the request runs; all of its callbacks are empty.
        fbBannerAdView = new AdView(context, fbId, AdSize.BANNER_HEIGHT_50);
        bannerFb.addView(fbBannerAdView);
        fbBannerAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        });
        fbBannerAdView.loadAd();
    }

    public static void createFBLoadBanner2(Context context, RelativeLayout bannerFb, String fbId) {
        // Same as createFBLoadBanner, but with a banner of height 90 and with load errors logged.
        fbBannerAdView = new AdView(context, fbId, AdSize.BANNER_HEIGHT_90);
        bannerFb.addView(fbBannerAdView);
        fbBannerAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("errorbaner", adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        });
        fbBannerAdView.loadAd();
    }


}

// Stand-in for Google Mobile Ads (play-services-ads), an ad service that no registry here serves.
// Ads never fill: every load ends in onAdFailedToLoad, posted to the main thread as the SDK does,
// and isLoaded() stays false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** The unit id only matters to a real ad, which never comes here. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This loads even with no unit id set, where the SDK throws.
     */
    public void loadAd(AdRequest request) {
        AdView.failLater(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

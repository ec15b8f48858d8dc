// Stand-in for Facebook Audience Network (audience-network-sdk), an ad service that no registry
// here serves.
// Never filled: loadAd() ends in onError, isAdLoaded() stays false and show() shows nothing.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends NoFillAd {
    /**
     * The context and placement id are ignored.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        super.setAdListener(listener);
    }

    public boolean show() {
        return false;
    }
}

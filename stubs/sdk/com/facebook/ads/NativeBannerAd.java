// Stand-in for Facebook Audience Network (audience-network-sdk), an ad service that no registry
// here serves.
// Never filled: loadAd() ends in onError.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends NoFillAd {
    /**
     * The context and placement id are ignored.
     */
    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        super.setAdListener(listener);
    }
}

// Stand-in for Facebook Audience Network (audience-network-sdk), an ad service that no registry
// here serves.
// An empty banner view; loadAd() ends in onError.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final NoFillAd ad = new NoFillAd();

    /**
     * The placement id and size are ignored.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        ad.setAdListener(listener);
    }

    public void loadAd() {
        ad.loadAd();
    }
}

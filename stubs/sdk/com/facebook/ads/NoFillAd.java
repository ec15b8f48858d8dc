// Stand-in for Facebook Audience Network (audience-network-sdk), an ad service that no registry
// here serves.
// The one behaviour every ad shares here: a load ends in onError with NO_FILL on the main thread.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

class NoFillAd implements Ad {
    AdListener listener;

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NoFillAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return false;
    }
}

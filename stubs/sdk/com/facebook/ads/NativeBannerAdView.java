// Stand-in for Facebook Audience Network (audience-network-sdk), an ad service that no registry
// here serves.
// Never reached here, since no native banner ever loads; renders an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_100
    }

    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new View(context);
    }
}

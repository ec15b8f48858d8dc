// Stand-in for Facebook Audience Network (audience-network-sdk), an ad service that no registry
// here serves.
// Never reached here, since no native ad ever loads; an empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdScrollView extends FrameLayout {
    public NativeAdScrollView(Context context, NativeAdsManager manager, NativeAdView.Type type) {
        super(context);
    }
}

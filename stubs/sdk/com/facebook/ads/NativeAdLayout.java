// Stand-in for Facebook Audience Network (audience-network-sdk), an ad service that no registry
// here serves.
// The container that layouts hold for a native ad: a plain frame.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

// Stand-in for Facebook Audience Network (audience-network-sdk), an ad service that no registry
// here serves.
// Nothing to set up: no ad is ever served, and no process here is the SDK's own ad process.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}

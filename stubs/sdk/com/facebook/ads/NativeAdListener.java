// Stand-in for Facebook Audience Network (audience-network-sdk), an ad service that no registry
// here serves.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}

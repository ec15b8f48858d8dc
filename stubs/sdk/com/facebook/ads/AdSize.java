// Stand-in for Facebook Audience Network (audience-network-sdk), an ad service that no registry
// here serves.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50, BANNER_HEIGHT_90
}

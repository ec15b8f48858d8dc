// Stand-in for Google Mobile Ads (play-services-ads), an ad service that no registry here serves.
// An ad request carries nothing: no ad is ever filled.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code that every load reports: the network had no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

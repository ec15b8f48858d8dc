// Stand-in for Facebook Audience Network (audience-network-sdk), an ad service that no registry
// here serves.
package com.facebook.ads;

public class AdError {
    /** What every load reports: the network had no ad to give. */
    public static final AdError NO_FILL = new AdError("No fill");

    /**
     * Holds no error code, unlike the SDK's AdError.
     */
    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

// Stand-in for an Audience Network load error (ad service, not rebuilt).
package com.facebook.ads;

public class AdError {

    private final String errorMessage;

    /**
     * No error code here, unlike Audience Network's AdError.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

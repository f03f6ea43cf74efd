/*
 * Why an ad request failed, in words.
 */
package com.weldera.mobile.ads.common;

public class AdRequestError {

    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}

/*
 * Data of an ad impression, as the raw text that the ad network sent.
 */
package com.weldera.mobile.ads.common;

public class ImpressionData {

    private final String rawData;

    public ImpressionData(String rawData) {
        this.rawData = rawData;
    }

    public String getRawData() {
        return rawData;
    }
}

/*
 * A parsed VAST time offset: a value in milliseconds, percents or a 1-based position.
 */
package com.weldera.mobile.ads.video.parser.offset;

public class VastTimeOffset {

    private final ValueType valueType;
    private final float value;

    public VastTimeOffset(ValueType valueType, float value) {
        this.valueType = valueType;
        this.value = value;
    }

    public ValueType getValueType() {
        return valueType;
    }

    public float getValue() {
        return value;
    }

    public enum ValueType {
        MILLISECONDS,
        PERCENTS,
        POSITION
    }
}

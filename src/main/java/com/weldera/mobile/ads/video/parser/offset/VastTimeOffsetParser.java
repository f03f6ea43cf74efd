/*
 * Turns a VAST time offset string into a VastTimeOffset, trying the formats in a fixed order and
 * only those present in the allowed set given at construction. "start" maps to 0 milliseconds,
 * "end" to 100 percent, "N%" to a percentage, "#N" to a 1-based position, and anything else, when
 * TIME is allowed, to milliseconds parsed as HH:mm:ss. Input that enters a branch but fails its
 * checks yields null; it does not fall through to later branches.
 */
package com.weldera.mobile.ads.video.parser.offset;

import com.weldera.mobile.ads.impl.PercentageOffsetParser;
import com.weldera.mobile.ads.impl.PositionOffsetParser;
import com.weldera.mobile.ads.impl.TimeOffsetFormat;
import com.weldera.mobile.ads.impl.TimeOffsetParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Set;

public class VastTimeOffsetParser {
    private final Set<TimeOffsetFormat> allowedTypes;
    private final PercentageOffsetParser percentageParser;
    private final PositionOffsetParser positionParser;
    private final TimeOffsetParser timeParser;

    public VastTimeOffsetParser(Set<TimeOffsetFormat> allowedTypes) {
        this.allowedTypes = allowedTypes;

        this.percentageParser = new PercentageOffsetParser();
        this.positionParser = new PositionOffsetParser();
        this.timeParser = new TimeOffsetParser();
    }

    /**
     * Returns null when nothing matches; timeOffset must be non-null once the percentage or
     * position test is reached, since endsWith and startsWith are called on it.
     */
    public VastTimeOffset parse(String timeOffset) {
        VastTimeOffset vastTimeOffset = null;

        if (allowedTypes.contains(TimeOffsetFormat.START) && "start".equals(timeOffset)) {
            vastTimeOffset = new VastTimeOffset(VastTimeOffset.ValueType.MILLISECONDS, 0.0F);
        } else if (allowedTypes.contains(TimeOffsetFormat.END) && "end".equals(timeOffset)) {
            // "end" is encoded as 100 percent rather than as a millisecond value.
            vastTimeOffset = new VastTimeOffset(VastTimeOffset.ValueType.PERCENTS, 100.0F);
        } else if (allowedTypes.contains(TimeOffsetFormat.PERCENTAGE) && timeOffset.endsWith("%")) {
            // accepts only values within 0..100
            Float percentageValue = null;
            try {
                // Strips the trailing %, so "25%" gives 25.0, while "150%" or "x%" leave
                // percentageValue null and the method returns null.
                float value = Float.parseFloat(timeOffset.substring(0, timeOffset.length() - 1));
                if (value >= 0.0F && value <= 100.0F) {
                    percentageValue = value;
                }
            } catch (Throwable e) {
                percentageValue = null;
            }
            if (percentageValue != null) {
                vastTimeOffset =
                        new VastTimeOffset(VastTimeOffset.ValueType.PERCENTS, percentageValue);
            }
        } else if (allowedTypes.contains(TimeOffsetFormat.POSITION)
                && timeOffset.startsWith("#")) {
            // positions are 1-based
            Integer positionValue = null;
            try {
                // "#3" gives 3; "#0" fails the range check and "#a" throws, and both end with
                // null.
                int value = Integer.parseInt(timeOffset.substring(1));
                if (value >= 1) {
                    positionValue = value;
                }
            } catch (Exception e) {
                positionValue = null;
            }
            if (positionValue != null) {
                vastTimeOffset =
                        new VastTimeOffset(VastTimeOffset.ValueType.POSITION, positionValue);
            }
        } else if (allowedTypes.contains(TimeOffsetFormat.TIME)) {
            // milliseconds elapsed since "00:00:00"
            Long timeOffsetValue = null;
            try {
                // A new format is created on every call, so no SimpleDateFormat instance is shared
                // between threads.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.US);
                long zeroTime = format.parse("00:00:00").getTime();
                // Subtracting the parsed "00:00:00" baseline cancels the epoch date and time zone
                // offset; for example, "00:01:30" yields 90000 ms.
                timeOffsetValue = format.parse(timeOffset).getTime() - zeroTime;
            } catch (ParseException e) {
            }
            if (timeOffsetValue != null) {
                vastTimeOffset =
                        new VastTimeOffset(VastTimeOffset.ValueType.MILLISECONDS, timeOffsetValue);
            }
        }
        return vastTimeOffset;
    }
}

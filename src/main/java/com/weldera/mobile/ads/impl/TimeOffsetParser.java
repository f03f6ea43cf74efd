/*
 * Parser of clock-time offsets, created by VastTimeOffsetParser.
 */
package com.weldera.mobile.ads.impl;

public class TimeOffsetParser {
}

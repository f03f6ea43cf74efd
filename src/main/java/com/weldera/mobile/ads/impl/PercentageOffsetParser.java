/*
 * Parser of percentage time offsets, created by VastTimeOffsetParser.
 */
package com.weldera.mobile.ads.impl;

public class PercentageOffsetParser {
}

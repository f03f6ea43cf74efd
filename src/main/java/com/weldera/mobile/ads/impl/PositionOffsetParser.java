/*
 * Parser of position time offsets, created by VastTimeOffsetParser.
 */
package com.weldera.mobile.ads.impl;

public class PositionOffsetParser {
}

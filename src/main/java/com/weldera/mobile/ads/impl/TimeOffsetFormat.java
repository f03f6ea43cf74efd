/*
 * The formats that a VAST time offset may take.
 */
package com.weldera.mobile.ads.impl;

public enum TimeOffsetFormat {
	START,
	END,
	PERCENTAGE,
	POSITION,
	TIME
}

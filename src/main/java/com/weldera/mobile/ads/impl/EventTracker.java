/*
 * Holds the tracking events that an ad's lifecycle passes on.
 */
package com.weldera.mobile.ads.impl;

public interface EventTracker {

	enum TrackingEvent {
		CLICK,
		IMPRESSION
	}
}

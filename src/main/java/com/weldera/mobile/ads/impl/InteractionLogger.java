/*
 * Receives each return to the app after a click on the ad, false click or not.
 */
package com.weldera.mobile.ads.impl;

public interface InteractionLogger {

	/**
	 * Logs a return to the app after a click.
	 *
	 * @param timeAway	Milliseconds between the click and the return.
	 */
	void logReturn(long timeAway);
}

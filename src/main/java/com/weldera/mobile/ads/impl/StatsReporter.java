/*
 * Receives each detected false click, to report it.
 */
package com.weldera.mobile.ads.impl;

public interface StatsReporter {

	/**
	 * Reports a false click.
	 *
	 * @param url		Where the false click is reported, from the config.
	 * @param timeAway	Milliseconds between the click and the return to the app.
	 */
	void reportFalseClick(String url, long timeAway);
}

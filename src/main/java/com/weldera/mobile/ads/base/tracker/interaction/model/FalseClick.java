/*
 * False-click config: where a detected false click is reported, and the interval in milliseconds
 * within which a return to the app after a click counts as one.
 */
package com.weldera.mobile.ads.base.tracker.interaction.model;

public class FalseClick {

	private final String url;
	private final long interval;

	public FalseClick(String url, long interval) {
		this.url = url;
		this.interval = interval;
	}

	public String getUrl() {
		return url;
	}

	public long getInterval() {
		return interval;
	}
}

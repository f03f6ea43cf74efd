/*
 * Detects false clicks: a click on the ad after which the user leaves the app and comes back
 * sooner than the config's interval. Each return after a click is logged; a false click is also
 * reported to the config's url. stop suspends detection until restart; release ends it.
 */
package com.weldera.mobile.ads.impl;

import android.content.Context;
import android.os.SystemClock;

import com.weldera.mobile.ads.base.tracker.interaction.model.FalseClick;

class FalseClickDetector {

	private static final long NO_CLICK = -1L;

	private final InteractionLogger interactionLogger;
	private final StatsReporter statsReporter;
	private final FalseClick config;

	private long clickTime = NO_CLICK;
	private boolean left;
	private boolean stopped;
	private boolean released;

	FalseClickDetector(Context context, InteractionLogger interactionLogger, StatsReporter statsReporter,
			FalseClick config) {
		this.interactionLogger = interactionLogger;
		this.statsReporter = statsReporter;
		this.config = config;
	}

	void handleEvent(EventTracker.TrackingEvent event) {
		if (active() && event == EventTracker.TrackingEvent.CLICK) {
			clickTime = SystemClock.elapsedRealtime();
			left = false;
		}
	}

	void pause() {
		if (active() && clickTime != NO_CLICK) {
			left = true;
		}
	}

	void resume() {
		if (!active() || !left) {
			return;
		}
		long timeAway = SystemClock.elapsedRealtime() - clickTime;
		interactionLogger.logReturn(timeAway);
		if (timeAway < config.getInterval()) {
			statsReporter.reportFalseClick(config.getUrl(), timeAway);
		}
		forgetClick();
	}

	void dismiss() {
		if (active()) {
			forgetClick();
		}
	}

	void stop() {
		forgetClick();
		stopped = true;
	}

	void restart() {
		stopped = false;
	}

	void release() {
		forgetClick();
		released = true;
	}

	private boolean active() {
		return !stopped && !released;
	}

	private void forgetClick() {
		clickTime = NO_CLICK;
		left = false;
	}
}

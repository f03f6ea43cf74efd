/*
 * Defers creating a FalseClickDetector until start, then forwards each lifecycle or tracking call
 * to it, dropping calls made while no detector exists. The context, logger and reporter given once
 * at construction are passed to every detector that start creates, so several start calls share
 * the same collaborators.
 */
package com.weldera.mobile.ads.impl;

import android.content.Context;

import com.weldera.mobile.ads.base.tracker.interaction.model.FalseClick;

/**
 * Holds a {@link FalseClickDetector} and forwards lifecycle calls to it once it has been
 * started; before that all calls are ignored.
 */
public class FalseClickTracker {

	/**
	 * Null until start. Each start replaces the previous detector, and all later calls reach only
	 * the newest one.
	 */
	private FalseClickDetector detector;
	private final Context context;
	private final InteractionLogger interactionLogger;
	private final StatsReporter statsReporter;

	/**
	 * Creates a new instance of {@link FalseClickTracker}.
	 *
	 * @param context           Context; its application context is kept.
	 * @param interactionLogger {@link InteractionLogger} instance.
	 * @param statsReporter 	{@link StatsReporter} instance.
	 */
	public FalseClickTracker(Context context, InteractionLogger interactionLogger, StatsReporter statsReporter) {
		// Detectors receive the application context, not the context that was passed in.
		this.context = context.getApplicationContext();
		this.interactionLogger = interactionLogger;
		this.statsReporter = statsReporter;
	}

	/**
	 * Starts tracking false clicks with a new detector.
	 *
	 * @param config	{@link FalseClick} config.
	 */
	public void start(FalseClick config) {
		detector = new FalseClickDetector(context, interactionLogger, statsReporter, config);
	}

	/**
	 * See {@link FalseClickDetector#pause()}.
	 */
	public void pause() {
		// The same null check guards every forwarding method, so calls made before start are
		// no-ops rather than failures.
		if (detector != null) {
			detector.pause();
		}
	}

	/**
	 * See {@link FalseClickDetector#resume()}.
	 */
	public void resume() {
		if (detector != null) {
			detector.resume();
		}
	}

	/**
	 * See {@link FalseClickDetector#stop()}.
	 */
	public void stop() {
		if (detector != null) {
			detector.stop();
		}
	}

	/**
	 * See {@link FalseClickDetector#restart()}.
	 */
	public void restart() {
		if (detector != null) {
			detector.restart();
		}
	}

	/**
	 * See {@link FalseClickDetector#release()}.
	 */
	public void release() {
		if (detector != null) {
			detector.release();
		}
	}

	/**
	 * See {@link FalseClickDetector#dismiss()}.
	 */
	public void dismiss() {
		if (detector != null) {
			detector.dismiss();
		}
	}

	/**
	 * See {@link FalseClickDetector#handleEvent(EventTracker.TrackingEvent)}.
	 */
	public void handleEvent(EventTracker.TrackingEvent event) {
		if (detector != null) {
			detector.handleEvent(event);
		}
	}
}

/*
 * Builds a new renderer and a new session tracker on each call, giving the renderer the stored
 * tracker and the session tracker the stored ad response.
 */
package com.weldera.mobile.ads.impl;

import com.weldera.mobile.ads.base.AdResponse;

/**
 * Creates {@link AdRenderer} and {@link AdSessionTracker} instances.
 */
public class AdFactory implements AdComponentFactory {

	@Override
	public AdRenderer createRenderer() {
		// A fresh instance on every call; nothing is cached between calls.
		return new RendererImpl(adTracker);
	}

	@Override
	public AdSessionTracker createSessionTracker() {
		return new SessionImpl(adResponse);
	}

	/**
	 * Construct {@link AdRenderer} and {@link AdSessionTracker} factory.
	 *
	 * @param adResponse		Ad response.
	 * @param adTracker			Ad tracker.
	 */
	public AdFactory(AdResponse adResponse, AdTracker adTracker) {
		this.adResponse = adResponse;
		this.adTracker = adTracker;
	}

	private final AdResponse adResponse;
	private final AdTracker adTracker;
}

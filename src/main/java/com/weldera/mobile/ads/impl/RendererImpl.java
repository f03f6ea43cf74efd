/*
 * Renderer bound to the ad tracker that it was built with.
 */
package com.weldera.mobile.ads.impl;

class RendererImpl implements AdRenderer {

	final AdTracker adTracker;

	RendererImpl(AdTracker adTracker) {
		this.adTracker = adTracker;
	}
}

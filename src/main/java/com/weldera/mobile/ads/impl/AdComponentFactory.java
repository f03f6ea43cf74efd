/*
 * Factory of the components that render an ad and track its session.
 */
package com.weldera.mobile.ads.impl;

public interface AdComponentFactory {

	AdRenderer createRenderer();

	AdSessionTracker createSessionTracker();
}

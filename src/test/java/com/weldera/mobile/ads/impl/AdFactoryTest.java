/*
 * Tests that AdFactory builds new components bound to what it was given.
 */
package com.weldera.mobile.ads.impl;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.weldera.mobile.ads.base.AdResponse;

import org.junit.Test;

/**
 * Each create call must give a new component, and every renderer must hold the tracker and every
 * session tracker the response that the factory was built with.
 */
public class AdFactoryTest {

	@Test
	public void eachCreateCallGivesANewBoundComponent() {
		AdResponse response = new AdResponse();
		AdTracker tracker = new AdTracker();
		// The factory is given the response and the tracker once; the assertSame checks below
		// prove they are passed on unchanged to what it builds.
		AdFactory factory = new AdFactory(response, tracker);

		RendererImpl renderer = (RendererImpl) factory.createRenderer();
		SessionImpl session = (SessionImpl) factory.createSessionTracker();

		assertSame(tracker, renderer.adTracker);
		assertSame(response, session.adResponse);
		// assertNotSame proves that a second create call builds a fresh object and does not hand
		// back the first one.
		assertNotSame(renderer, factory.createRenderer());
		assertNotSame(session, factory.createSessionTracker());
	}
}

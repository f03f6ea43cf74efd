/*
 * Tests false-click detection through FalseClickTracker with Robolectric's clock.
 */
package com.weldera.mobile.ads.impl;

import static org.junit.Assert.assertEquals;

import com.weldera.mobile.ads.base.tracker.interaction.model.FalseClick;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The Robolectric runner makes SystemClock a shadow clock that only ShadowSystemClock.advanceBy
 * moves, so each time away is exact.
 */
@RunWith(RobolectricTestRunner.class)
public class FalseClickTrackerTest {

	private final List<Long> logged = new ArrayList<>();
	private final List<String> reported = new ArrayList<>();
	private FalseClickTracker tracker;

	@Before
	public void setUp() {
		// The logger collects each time away, and the reporter records url and time as one string,
		// so one assertion checks both.
		tracker = new FalseClickTracker(RuntimeEnvironment.getApplication(), logged::add,
				(url, timeAway) -> reported.add(url + " " + timeAway));
	}

	/**
	 * Click, leave the app, then come back after exactly millis milliseconds of shadow time.
	 */
	private void clickAndReturnAfter(long millis) {
		tracker.handleEvent(EventTracker.TrackingEvent.CLICK);
		tracker.pause();
		ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
		tracker.resume();
	}

	@Test
	public void returnWithinIntervalIsReportedOnce() {
		tracker.start(new FalseClick("https://stats.test/false", 1000));
		clickAndReturnAfter(400);
		// A second resume without a new click and pause logs nothing more, because the first
		// return forgets the click.
		tracker.resume();
		assertEquals(List.of(400L), logged);
		assertEquals(List.of("https://stats.test/false 400"), reported);

		// 1500 ms is past the 1000 ms interval, so the return is logged but not reported.
		clickAndReturnAfter(1500);
		assertEquals(List.of(400L, 1500L), logged);
		assertEquals(1, reported.size());
	}

	@Test
	public void callsWithoutAPauseBeforeStartOrAfterStopChangeNothing() {
		// Nothing counts before start; after start a click followed by resume with no pause in
		// between is ignored, and after stop clicks are ignored too.
		clickAndReturnAfter(100);
		tracker.start(new FalseClick("https://stats.test/false", 1000));
		tracker.handleEvent(EventTracker.TrackingEvent.CLICK);
		tracker.resume();
		tracker.stop();
		clickAndReturnAfter(100);
		assertEquals(List.of(), logged);
		assertEquals(List.of(), reported);

		// restart resumes detection with the config given to start, so a 100 ms return is reported
		// with its url.
		tracker.restart();
		clickAndReturnAfter(100);
		assertEquals(List.of("https://stats.test/false 100"), reported);
	}
}

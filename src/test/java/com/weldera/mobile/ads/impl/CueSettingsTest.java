/*
 * Tests CueSettings.parse over its keyword groups.
 */
package com.weldera.mobile.ads.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class CueSettingsTest {

	private static void assertParsed(String input, int shape, int fill, int position) {
		CueSettings settings = CueSettings.parse(input);
		assertEquals(input, shape, settings.shape);
		assertEquals(input, fill, settings.fill);
		assertEquals(input, position, settings.position);
	}

	@Test
	public void parsesKeywords() {
		// A position keyword, and none.
		assertParsed("after", -1, 0, 2);
		assertParsed("before dot", 2, 1, 1);
		assertParsed("dot", 2, 1, -2);
		// auto and none override fill and shape.
		assertParsed("auto filled dot", -1, 0, -2);
		assertParsed("none dot open", 0, 0, -2);
		// Fill alone and shape alone take the other's default.
		assertParsed("open", 1, 2, -2);
		assertParsed("sesame", 3, 1, -2);
		// Unknown tokens are ignored; case and runs of whitespace don't matter.
		assertParsed("big  dot\topen", 2, 2, -2);
		assertParsed("Filled DOT After", 2, 1, 2);
	}

	@Test
	public void nullAndBlankGiveNull() {
		assertNull(CueSettings.parse(null));
		assertNull(CueSettings.parse(" \t"));
	}
}

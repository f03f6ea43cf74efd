/*
 * Tests VastTimeOffsetParser over each format and its bad values.
 */
package com.weldera.mobile.ads.video.parser.offset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.weldera.mobile.ads.impl.TimeOffsetFormat;

import java.util.EnumSet;

import org.junit.Test;

public class VastTimeOffsetParserTest {

	/**
	 * All formats are enabled here, so each input can reach the format that reads it.
	 */
	private final VastTimeOffsetParser parser = new VastTimeOffsetParser(EnumSet.allOf(TimeOffsetFormat.class));

	private void assertParsed(String input, VastTimeOffset.ValueType type, float value) {
		VastTimeOffset offset = parser.parse(input);
		assertEquals(input, type, offset.getValueType());
		// A delta of 0f requires an exact float match.
		assertEquals(input, value, offset.getValue(), 0f);
	}

	@Test
	public void parsesEachFormat() {
		assertParsed("start", VastTimeOffset.ValueType.MILLISECONDS, 0);
		assertParsed("end", VastTimeOffset.ValueType.PERCENTS, 100);
		assertParsed("25%", VastTimeOffset.ValueType.PERCENTS, 25);
		assertParsed("#3", VastTimeOffset.ValueType.POSITION, 3);
		// One minute thirty seconds is 90 s, or 90,000 ms.
		assertParsed("00:01:30", VastTimeOffset.ValueType.MILLISECONDS, 90_000);
		// 12 h × 3,600 s + 30 min × 60 s = 45,000 s, or 45,000,000 ms.
		assertParsed("12:30:00", VastTimeOffset.ValueType.MILLISECONDS, 45_000_000);
	}

	@Test
	public void badValuesAndFormatsLeftOutGiveNull() {
		// A percentage above 100 is rejected and gives null rather than being clamped.
		assertNull(parser.parse("150%"));
		assertNull(parser.parse("#0"));
		assertNull(parser.parse("#a"));
		assertNull(parser.parse("soon"));
		VastTimeOffsetParser noPercentage = new VastTimeOffsetParser(EnumSet.complementOf(EnumSet.of(TimeOffsetFormat.PERCENTAGE)));
		// "25%" then reaches the time format, which can't read it.
		assertNull(noPercentage.parse("25%"));
		// With only TIME enabled, the keyword start is not recognised, and since it is not a time
		// either, parsing gives null.
		assertNull(new VastTimeOffsetParser(EnumSet.of(TimeOffsetFormat.TIME)).parse("start"));
	}
}

/*
 * Turns a keyword string into three integer codes, shape, fill and position, held in an immutable
 * value that only parse builds. parse normalizes the input and splits it on whitespace, then
 * checks the tokens against four fixed keyword groups. The position group is read first. The
 * auto/none group comes next, and a match there ends parsing. Only after that are the fill and
 * dot-shape groups read. Tokens outside every group are ignored, and a group with no match falls
 * back to its default keyword.
 */
package com.weldera.mobile.ads.impl;

import android.text.TextUtils;

import java.util.regex.Pattern;

/** Mark style settings parsed from a whitespace-separated list of keywords. */
final class CueSettings {

	/**
	 * Runs of spaces, tabs or newlines count as one separator, so "dot   open" yields two tokens.
	 */
	private static final Pattern whitespacePattern = Pattern.compile("\\s+");

	private static final com.weldera.mobile.ads.embedded.guava.collect.r<String> autoOrNone = com.weldera.mobile.ads.embedded.guava.collect.r.a(
		"auto",
		"none"
	);
	private static final com.weldera.mobile.ads.embedded.guava.collect.r<String> dotShapes = com.weldera.mobile.ads.embedded.guava.collect.r.a(
		"dot",
		"sesame",
		"circle"
	);
	private static final com.weldera.mobile.ads.embedded.guava.collect.r<String> fillValues = com.weldera.mobile.ads.embedded.guava.collect.r.a(
		"filled",
		"open"
	);
	private static final com.weldera.mobile.ads.embedded.guava.collect.r<String> positionValues = com.weldera.mobile.ads.embedded.guava.collect.r.a(
		"after",
		"before",
		"outside"
	);

	public final int shape;
	public final int fill;
	public final int position;

	private CueSettings(int shape, int fill, int position) {
		this.shape = shape;
		this.fill = fill;
		this.position = position;
	}

	/**
	 * Parses the settings from a whitespace-separated list of keywords.
	 *
	 * @param str the keywords to parse
	 * @return the settings, or null if {@code str} is null or blank
	 */
	public static CueSettings parse(String str) {
		if (str == null) {
			return null;
		}
		str = TextNormalizer.normalize(str.trim());
		// Input that is empty after trimming and normalizing yields null rather than default
		// settings, the same as null input.
		if (str.isEmpty()) {
			return null;
		}

		com.weldera.mobile.ads.embedded.guava.collect.r<String> settings = com.weldera.mobile.ads.embedded.guava.collect.r.a(
			TextUtils.split(str, whitespacePattern)
		);

		com.weldera.mobile.ads.embedded.guava.collect.UnmodifiableIterator<String> positionTokens = com.weldera.mobile.ads.embedded.guava.collect.Sets.a(
			positionValues,
			settings
		).iterator();
		int renderPosition;
		// Only the first token the iterator yields is used, and with no position keyword the
		// default is outside; for example "filled after" maps to 2, "before" to 1 and no position
		// keyword to -2.
		switch (positionTokens.hasNext() ? positionTokens.next() : "outside") {
			case "after":
				renderPosition = 2;
				break;
			case "outside":
				renderPosition = -2;
				break;
			case "before":
			default:
				renderPosition = 1;
				break;
		}

		com.weldera.mobile.ads.embedded.guava.collect.Sets.SetView<String> autoOrNoneTokens = com.weldera.mobile.ads.embedded.guava.collect.Sets.a(
			autoOrNone,
			settings
		);
		// An auto or none keyword overrides any fill or shape keyword. Fill is fixed at 0, and
		// shape is -1 for auto and 0 for none, so "none dot open" gives shape 0 and fill 0.
		if (!autoOrNoneTokens.isEmpty()) {
			int shape =
				switch (autoOrNoneTokens.iterator().next()) {
					case "auto" -> -1;
					case "none" -> 0;
					default -> -1;
				};
			return new CueSettings(shape, 0, renderPosition);
		}

		com.weldera.mobile.ads.embedded.guava.collect.Sets.SetView<String> fillTokens = com.weldera.mobile.ads.embedded.guava.collect.Sets.a(
			fillValues,
			settings
		);
		com.weldera.mobile.ads.embedded.guava.collect.Sets.SetView<String> dotShapeTokens = com.weldera.mobile.ads.embedded.guava.collect.Sets.a(
			dotShapes,
			settings
		);
		// With no fill keyword and no dot-shape keyword the result matches auto: shape -1, fill 0.
		if (fillTokens.isEmpty() && dotShapeTokens.isEmpty()) {
			return new CueSettings(-1, 0, renderPosition);
		}
		com.weldera.mobile.ads.embedded.guava.collect.UnmodifiableIterator<String> fillIterator = fillTokens.iterator();
		// Once either group has matched, the other group falls back to its default: "open" alone
		// gives fill 2 with shape circle, 1, and "sesame" alone gives shape 3 with fill filled, 1.
		int fill =
			switch (fillIterator.hasNext() ? fillIterator.next() : "filled") {
				case "open" -> 2;
				case "filled" -> 1;
				default -> 1;
			};
		com.weldera.mobile.ads.embedded.guava.collect.UnmodifiableIterator<String> shapeIterator = dotShapeTokens.iterator();
		int shape =
			switch (shapeIterator.hasNext() ? shapeIterator.next() : "circle") {
				case "dot" -> 2;
				case "circle" -> 1;
				case "sesame" -> 3;
				default -> 1;
			};
		return new CueSettings(shape, fill, renderPosition);
	}
}

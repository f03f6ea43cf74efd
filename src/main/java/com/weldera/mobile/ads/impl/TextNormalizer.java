/*
 * Brings keyword text to the one case that the keyword sets are written in.
 */
package com.weldera.mobile.ads.impl;

import java.util.Locale;

final class TextNormalizer {

	private TextNormalizer() {
	}

	static String normalize(String text) {
		return text.toLowerCase(Locale.ROOT);
	}
}

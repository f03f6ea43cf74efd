/*
 * Constants shared by the audio processors.
 */
package com.weldera.mobile.ads.impl;

final class AudioUtils {

	static final byte[] EMPTY_BYTES = new byte[0];

	private AudioUtils() {
	}
}

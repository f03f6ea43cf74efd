/*
 * One track of a playlist, by its absolute URI.
 */
package com.weldera.mobile.ads.impl;

public class ManifestTrack {

	private final String uri;

	public ManifestTrack(String uri) {
		this.uri = uri;
	}

	public String getUri() {
		return uri;
	}
}

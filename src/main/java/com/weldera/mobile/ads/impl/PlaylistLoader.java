/*
 * Loads a playlist's tracks from a URL: each trimmed line that is neither blank nor a '#' comment
 * names a track, resolved against the playlist's URL. Loaded lists are kept per URL until a
 * forced load replaces them.
 */
package com.weldera.mobile.ads.impl;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlaylistLoader {

	private static final Map<String, List<ManifestTrack>> loaded = new ConcurrentHashMap<>();

	private PlaylistLoader() {
	}

	/**
	 * Loads the tracks of the playlist at url.
	 *
	 * @param url		The playlist's URL.
	 * @param force		Load again even if the list is kept.
	 * @param silent	Give an empty list, which is not kept, instead of throwing.
	 * @return the tracks in playlist order
	 * @throws PlaylistLoadException if the playlist can't be read and silent is false
	 */
	public static List<ManifestTrack> load(String url, boolean force, boolean silent) throws PlaylistLoadException {
		List<ManifestTrack> tracks = force ? null : loaded.get(url);
		if (tracks != null) {
			return tracks;
		}
		try {
			URL base = new URL(url);
			List<ManifestTrack> read = new ArrayList<>();
			try (BufferedReader reader = new BufferedReader(
					new InputStreamReader(base.openStream(), StandardCharsets.UTF_8))) {
				for (String line; (line = reader.readLine()) != null; ) {
					line = line.trim();
					if (!line.isEmpty() && !line.startsWith("#")) {
						read.add(new ManifestTrack(new URL(base, line).toString()));
					}
				}
			}
			tracks = Collections.unmodifiableList(read);
		} catch (IOException e) {
			if (silent) {
				return Collections.emptyList();
			}
			throw new PlaylistLoadException("Can't load playlist " + url, e);
		}
		loaded.put(url, tracks);
		return tracks;
	}

	/** Thrown when a playlist can't be read. */
	public static class PlaylistLoadException extends Exception {

		public PlaylistLoadException(String message, Throwable cause) {
			super(message, cause);
		}
	}
}

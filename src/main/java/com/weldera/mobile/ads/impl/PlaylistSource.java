/*
 * Loads a list of ManifestTrack entries from a URL; LOADER delegates to PlaylistLoader.load.
 */
package com.weldera.mobile.ads.impl;

import java.util.List;

public interface PlaylistSource {

	PlaylistSource LOADER = PlaylistLoader::load;

	List<ManifestTrack> load(String url, boolean force, boolean silent) throws PlaylistLoader.PlaylistLoadException;
}

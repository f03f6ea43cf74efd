/*
 * Tests loading a playlist file through PlaylistSource.LOADER.
 */
package com.weldera.mobile.ads.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlaylistSourceTest {

	@Rule
	public final TemporaryFolder folder = new TemporaryFolder();

	private static List<String> uris(List<ManifestTrack> tracks) {
		return tracks.stream().map(ManifestTrack::getUri).collect(Collectors.toList());
	}

	@Test
	public void loadsKeepsAndReloadsTracks() throws Exception {
		// Loaded lists are kept per URL across tests, so each test uses a file in its own
		// temporary folder, giving a URL that no other test has loaded.
		File playlist = folder.newFile("list.m3u");
		// The header and comment lines start with '#', the blank line is skipped, the spaces
		// around the first track are trimmed, and the relative line is resolved against the
		// playlist's folder.
		Files.writeString(playlist.toPath(), "#EXTM3U\n\n  https://cdn.test/a.mp4  \n# a comment\nclips/b.mp4\n");
		String url = playlist.toURI().toString();
		String b = new File(folder.getRoot(), "clips/b.mp4").toURI().toString();

		assertEquals(List.of("https://cdn.test/a.mp4", b), uris(PlaylistSource.LOADER.load(url, false, false)));

		// The kept two-track list still comes back after the file changes, because this load is
		// not forced.
		Files.writeString(playlist.toPath(), "c.mp4\n");
		assertEquals(2, PlaylistSource.LOADER.load(url, false, false).size());
		String c = new File(folder.getRoot(), "c.mp4").toURI().toString();
		// A forced load rereads the file and replaces the kept list, which now holds only c.mp4.
		assertEquals(List.of(c), uris(PlaylistSource.LOADER.load(url, true, false)));
	}

	@Test
	public void missingPlaylistThrowsOrIsEmptyWhenSilent() throws Exception {
		String url = new File(folder.getRoot(), "missing.m3u").toURI().toString();
		// A silent load of a missing file gives an empty list that is not kept, so the next load,
		// which is not silent, reads the file again and throws.
		assertTrue(PlaylistSource.LOADER.load(url, false, true).isEmpty());
		assertThrows(PlaylistLoader.PlaylistLoadException.class, () -> PlaylistSource.LOADER.load(url, false, false));
	}
}

/*
 * Uses the library as a caller does: parses each VAST time offset in -Doffsets (comma-separated)
 * and, when -Dplaylist names a URL, loads that playlist and prints its tracks.
 * Run: mvn -B test -Dtest=LibraryExample -Dsurefire.failIfNoSpecifiedTests=false -Doffsets=... -Dplaylist=...
 */
package com.weldera.mobile.ads;

import com.weldera.mobile.ads.impl.ManifestTrack;
import com.weldera.mobile.ads.impl.PlaylistSource;
import com.weldera.mobile.ads.impl.TimeOffsetFormat;
import com.weldera.mobile.ads.video.parser.offset.VastTimeOffset;
import com.weldera.mobile.ads.video.parser.offset.VastTimeOffsetParser;

import java.util.EnumSet;

import org.junit.Test;

public class LibraryExample {

	@Test
	public void run() throws Exception {
		VastTimeOffsetParser parser = new VastTimeOffsetParser(EnumSet.allOf(TimeOffsetFormat.class));
		for (String input : System.getProperty("offsets", "start,end,25%,#2,00:01:30,150%").split(",")) {
			VastTimeOffset offset = parser.parse(input.trim());
			System.out.println("offset " + input + " -> "
					+ (offset == null ? "not valid" : offset.getValue() + " " + offset.getValueType()));
		}
		String playlist = System.getProperty("playlist");
		if (playlist != null) {
			for (ManifestTrack track : PlaylistSource.LOADER.load(playlist, false, false)) {
				System.out.println("track " + track.getUri());
			}
		}
	}
}

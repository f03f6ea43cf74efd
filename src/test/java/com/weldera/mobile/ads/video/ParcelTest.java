/*
 * Tests the video models that travel through a Parcel.
 */
package com.weldera.mobile.ads.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import android.os.Parcelable;

import com.weldera.mobile.ads.video.models.ad.JavaScriptResource;
import com.weldera.mobile.ads.video.parser.vmap.configurator.AdBreakParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {

	private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
		// Parcels come from a shared pool, so the finally block recycles this one even when
		// reading fails.
		Parcel parcel = Parcel.obtain();
		try {
			value.writeToParcel(parcel, 0);
			// Writing leaves the position at the end of the data, and rewinding to zero lets the
			// creator read the fields back from the start.
			parcel.setDataPosition(0);
			return creator.createFromParcel(parcel);
		} finally {
			parcel.recycle();
		}
	}

	@Test
	public void javaScriptResourceSurvivesAParcel() {
		JavaScriptResource resource = new JavaScriptResource("https://ads.test/v.js", "omid", true);
		// This passes only if JavaScriptResource's equals finds the copy equal to the original.
		assertEquals(resource, roundTrip(resource, JavaScriptResource.CREATOR));
	}

	@Test
	public void adBreakParametersAreBuiltAndSurviveAParcel() {
		AdBreakParameters built = new AdBreakParameters.Builder()
				.setBreakId("pre")
				.setBreakType("linear")
				.build();
		AdBreakParameters copy = roundTrip(built, AdBreakParameters.CREATOR);
		assertEquals("pre", copy.getBreakId());
		assertEquals("linear", copy.getBreakType());
		// The time offset was never set on the builder, so it must come back from the parcel as
		// null.
		assertNull(copy.getTimeOffset());
	}
}

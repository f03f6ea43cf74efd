/*
 * Tests the Unity rewarded-ad wrapper and its event forwarder under Robolectric.
 */
package com.weldera.mobile.ads.unity.wrapper.rewarded;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.weldera.mobile.ads.common.ImpressionData;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdWrapperTest {

	/** Notes each call that reaches the Unity side. */
	static class RecordingListener implements UnityRewardedAdListener {
		/**
		 * Each call is kept as a short string in arrival order, so one assertEquals checks the
		 * whole sequence, including order and any calls that must not appear.
		 */
		final List<String> calls = new ArrayList<>();

		/**
		 * Every callback goes through this method, so a subclass can override it to print calls
		 * instead of recording them.
		 */
		void on(String call) {
			calls.add(call);
		}

		@Override public void onAdClicked() { on("clicked"); }
		@Override public void onRewardedAdDismissed() { on("dismissed"); }
		@Override public void onRewardedAdFailedToLoad(String errorMessage) { on("failed " + errorMessage); }
		@Override public void onRewardedAdLoaded() { on("loaded"); }
		@Override public void onRewardedAdShown() { on("shown"); }
		@Override public void onLeftApplication() { on("left"); }
		@Override public void onReturnedToApplication() { on("returned"); }
		@Override public void onImpression(String impressionData) { on("impression " + impressionData); }
		@Override public void onImpression() { on("impression"); }
		@Override public void onRewarded(int amount, String type) { on("rewarded " + amount + " " + type); }
	}

	/**
	 * JUnit makes a new test instance for each test method, so each test starts with an empty call
	 * list.
	 */
	private final RecordingListener listener = new RecordingListener();

	private RewardedAdWrapper wrapper(String adUnitId) {
		// setup() takes the Activity through its lifecycle to the resumed state before the wrapper
		// receives it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RewardedAdWrapper wrapper = new RewardedAdWrapper(activity, adUnitId);
		wrapper.setUnityRewardedAdListener(listener);
		return wrapper;
	}

	@Test
	public void loadAndShowReachTheGame() {
		RewardedAdWrapper wrapper = wrapper("demo-unit");
		wrapper.loadAd();
		wrapper.show();
		wrapper.destroy();
		// This show comes after destroy, so the expected list stops at dismissed with no further
		// calls.
		wrapper.show();
		assertEquals(List.of("loaded", "shown", "impression {\"adUnitId\":\"demo-unit\"}", "rewarded 1 reward",
				"dismissed"), listener.calls);
	}

	@Test
	public void blankAdUnitFailsToLoad() {
		// A whitespace-only id counts as blank because RewardedAd.loadAd trims it, finds it empty
		// and reports this message instead of loading.
		wrapper(" ").loadAd();
		assertEquals(List.of("failed No ad unit id is set"), listener.calls);
	}

	@Test
	public void forwarderRelaysOnlyToASetListener() {
		RewardedAdEventForwarder forwarder = new RewardedAdEventForwarder();
		// No listener is set yet, so this click must not be recorded, and the expected list holds
		// only the later click.
		forwarder.onAdClicked();
		forwarder.setListener(listener);
		// The cast selects the ImpressionData overload, and with null data the game gets the
		// no-argument onImpression, recorded as plain impression.
		forwarder.onImpression((ImpressionData) null);
		forwarder.onAdClicked();
		forwarder.onLeftApplication();
		forwarder.onReturnedToApplication();
		assertEquals(List.of("impression", "clicked", "left", "returned"), listener.calls);
	}
}

/*
 * Plays the Unity game's part against the plug-in, since Unity can't run here: creates the
 * wrapper for -DadUnitId, prints each event that reaches the game, then loads, shows and destroys.
 * Run: mvn -B test -Dtest=UnityHostExample -Dsurefire.failIfNoSpecifiedTests=false -DadUnitId=...
 */
package com.weldera.mobile.ads.unity.wrapper.rewarded;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		RewardedAdWrapper wrapper = new RewardedAdWrapper(activity, System.getProperty("adUnitId", "demo-rewarded"));
		wrapper.setUnityRewardedAdListener(new RewardedAdWrapperTest.RecordingListener() {
			@Override
			void on(String call) {
				System.out.println("Unity listener: " + call);
			}
		});
		wrapper.loadAd();
		wrapper.show();
		wrapper.destroy();
	}
}

/*
 * The rewarded ad as the Unity game sees it: loads it, and shows and destroys it on the UI thread,
 * relaying its events to the Unity listener.
 */
package com.weldera.mobile.ads.unity.wrapper.rewarded;

import android.app.Activity;

import com.weldera.mobile.ads.rewarded.RewardedAd;

public class RewardedAdWrapper {

    final RewardedAd rewardedAd;
    private final Activity activity;
    private final RewardedAdEventForwarder eventForwarder = new RewardedAdEventForwarder();

    public RewardedAdWrapper(Activity activity, String adUnitId) {
        this.activity = activity;
        rewardedAd = RewardedAdFactory.createAd(activity, adUnitId);
        rewardedAd.setRewardedAdEventListener(eventForwarder);
    }

    public void setUnityRewardedAdListener(UnityRewardedAdListener listener) {
        eventForwarder.setListener(listener);
    }

    public void loadAd() {
        rewardedAd.loadAd();
    }

    public void show() {
        activity.runOnUiThread(new ShowAdRunnable(this));
    }

    public void destroy() {
        activity.runOnUiThread(new DestroyAdRunnable(this));
    }
}

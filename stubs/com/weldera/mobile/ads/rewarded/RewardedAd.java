/*
 * Stand-in for the ad network's rewarded ad, which can't be had here: loading succeeds for any
 * non-blank ad unit id, and showing plays out at once the events of an ad that was watched.
 */
package com.weldera.mobile.ads.rewarded;

import android.content.Context;

import com.weldera.mobile.ads.common.AdRequestError;
import com.weldera.mobile.ads.common.ImpressionData;

public class RewardedAd {

    private String adUnitId;
    private RewardedAdEventListener listener;
    private boolean loaded;

    public RewardedAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setRewardedAdEventListener(RewardedAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            loaded = false;
            if (listener != null) {
                listener.onAdFailedToLoad(new AdRequestError("No ad unit id is set"));
            }
            return;
        }
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdShown();
            listener.onImpression(new ImpressionData("{\"adUnitId\":\"" + adUnitId + "\"}"));
            listener.onRewarded(new Reward(1, "reward"));
            listener.onAdDismissed();
        }
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}

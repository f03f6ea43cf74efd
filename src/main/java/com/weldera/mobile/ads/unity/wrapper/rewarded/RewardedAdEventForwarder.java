/*
 * Receives rewarded ad SDK events and relays each one to the Unity listener attached through
 * setListener. Arguments are translated into simple values on the way: a load error becomes its
 * description text, an impression becomes its raw data or a no-argument call, and a reward is
 * split into amount and type. Until a listener is set, or after it is set to null, every event is
 * dropped silently.
 */
package com.weldera.mobile.ads.unity.wrapper.rewarded;

import com.weldera.mobile.ads.common.AdRequestError;
import com.weldera.mobile.ads.common.ImpressionData;
import com.weldera.mobile.ads.rewarded.Reward;
import com.weldera.mobile.ads.rewarded.RewardedAdEventListener;

public class RewardedAdEventForwarder implements RewardedAdEventListener {

    private UnityRewardedAdListener listener;

    /**
     * Package-private, so only code in this package can attach or replace the receiver; passing
     * null stops all forwarding.
     */
    void setListener(UnityRewardedAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdLoaded() {
        // Copying the field into a local keeps the null check and the call on the same object,
        // even if setListener runs in between.
        UnityRewardedAdListener listener = this.listener;
        if (listener != null) {
            listener.onRewardedAdLoaded();
        }
    }

    @Override
    public void onAdFailedToLoad(final AdRequestError error) {
        UnityRewardedAdListener listener = this.listener;
        if (listener != null) {
            // Only the description text crosses to the listener, not the error object itself.
            listener.onRewardedAdFailedToLoad(error.getDescription());
        }
    }

    @Override
    public void onAdShown() {
        UnityRewardedAdListener listener = this.listener;
        if (listener != null) {
            listener.onRewardedAdShown();
        }
    }

    @Override
    public void onAdDismissed() {
        UnityRewardedAdListener listener = this.listener;
        if (listener != null) {
            listener.onRewardedAdDismissed();
        }
    }

    @Override
    public void onLeftApplication() {
        UnityRewardedAdListener listener = this.listener;
        if (listener != null) {
            listener.onLeftApplication();
        }
    }

    @Override
    public void onReturnedToApplication() {
        UnityRewardedAdListener listener = this.listener;
        if (listener != null) {
            listener.onReturnedToApplication();
        }
    }

    @Override
    public void onImpression(final ImpressionData impressionData) {
        UnityRewardedAdListener listener = this.listener;
        if (listener != null) {
            // A missing impression payload is reported through the no-argument overload rather
            // than by passing null text.
            if (impressionData == null) {
                listener.onImpression();
            } else {
                listener.onImpression(impressionData.getRawData());
            }
        }
    }

    @Override
    public void onAdClicked() {
        UnityRewardedAdListener listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onRewarded(Reward reward) {
        UnityRewardedAdListener listener = this.listener;
        if (listener != null) {
            // Only the reward's amount and type reach the listener, not the Reward object.
            listener.onRewarded(reward.getAmount(), reward.getType());
        }
    }
}

/*
 * Callbacks that a Unity-side receiver implements to hear about rewarded ad events; an impression
 * arrives either with raw data text or with no argument at all.
 */
package com.weldera.mobile.ads.unity.wrapper.rewarded;

public interface UnityRewardedAdListener {

    void onAdClicked();

    void onRewardedAdDismissed();

    void onRewardedAdFailedToLoad(String errorMessage);

    void onRewardedAdLoaded();

    void onRewardedAdShown();

    void onLeftApplication();

    void onReturnedToApplication();

    void onImpression(String impressionData);

    void onImpression();

    void onRewarded(int amount, String type);
}

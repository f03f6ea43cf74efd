/*
 * Defers destroying the wrapper's rewarded ad until run, which reads the wrapper's rewardedAd
 * field only at that moment.
 */
package com.weldera.mobile.ads.unity.wrapper.rewarded;

class DestroyAdRunnable implements Runnable {

    final RewardedAdWrapper wrapper;

    DestroyAdRunnable(RewardedAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        wrapper.rewardedAd.destroy();
    }
}

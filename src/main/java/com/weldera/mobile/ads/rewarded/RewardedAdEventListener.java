/*
 * Events of a rewarded ad, from loading through showing to the reward.
 */
package com.weldera.mobile.ads.rewarded;

import com.weldera.mobile.ads.common.AdRequestError;
import com.weldera.mobile.ads.common.ImpressionData;

public interface RewardedAdEventListener {

    void onAdLoaded();

    void onAdFailedToLoad(AdRequestError error);

    void onAdShown();

    void onAdDismissed();

    void onLeftApplication();

    void onReturnedToApplication();

    /** impressionData may be null when the network sent none. */
    void onImpression(ImpressionData impressionData);

    void onAdClicked();

    void onRewarded(Reward reward);
}

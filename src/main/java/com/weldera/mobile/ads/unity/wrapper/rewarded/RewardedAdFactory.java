/*
 * Creates a RewardedAd for the given context and sets its ad unit id before handing it back.
 */
package com.weldera.mobile.ads.unity.wrapper.rewarded;

import android.content.Context;

import com.weldera.mobile.ads.rewarded.RewardedAd;

final class RewardedAdFactory {

    static RewardedAd createAd(final Context context, final String adUnitId) {
        final RewardedAd ad = new RewardedAd(context);
        ad.setAdUnitId(adUnitId);
        return ad;
    }
}

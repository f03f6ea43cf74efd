/*
 * Session tracker bound to the ad response that it was built with.
 */
package com.weldera.mobile.ads.impl;

import com.weldera.mobile.ads.base.AdResponse;

class SessionImpl implements AdSessionTracker {

	final AdResponse adResponse;

	SessionImpl(AdResponse adResponse) {
		this.adResponse = adResponse;
	}
}

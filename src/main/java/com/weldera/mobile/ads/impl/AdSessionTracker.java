/*
 * Marker type of the component that tracks an ad's session.
 */
package com.weldera.mobile.ads.impl;

public interface AdSessionTracker {
}

/*
 * Marker type of the component that renders an ad.
 */
package com.weldera.mobile.ads.impl;

public interface AdRenderer {
}

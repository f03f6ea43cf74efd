/*
 * Output of one track, as handed out by a TrackProvider.
 */
package com.weldera.mobile.ads.impl;

public interface TrackOutput {
}

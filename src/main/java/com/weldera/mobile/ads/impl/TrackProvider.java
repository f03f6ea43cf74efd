/*
 * Returns TrackOutput instances by integer id through two separate lookup methods.
 */
package com.weldera.mobile.ads.impl;

/** Provider of {@link TrackOutput} instances. */
public interface TrackProvider {

  TrackOutput getPrimaryTrack(int id);

  TrackOutput getSecondaryTrack(int id);
}

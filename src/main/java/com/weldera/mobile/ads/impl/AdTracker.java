/*
 * Tracker of an ad, handed to each renderer that AdFactory builds.
 */
package com.weldera.mobile.ads.impl;

public class AdTracker {
}

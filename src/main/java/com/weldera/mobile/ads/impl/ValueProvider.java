/*
 * Provides a value; callers hand one in.
 */
package com.weldera.mobile.ads.impl;

public interface ValueProvider {

	Object getValue();
}

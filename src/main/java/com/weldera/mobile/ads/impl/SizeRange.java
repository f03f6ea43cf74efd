/*
 * A page's width range in pixels.
 */
package com.weldera.mobile.ads.impl;

public class SizeRange {

	private final int min;
	private final int max;

	public SizeRange(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public int getMin() {
		return min;
	}

	public int getMax() {
		return max;
	}
}

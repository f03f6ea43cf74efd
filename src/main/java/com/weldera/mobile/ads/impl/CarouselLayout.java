/*
 * Holds the config and the callback that a carousel takes.
 */
package com.weldera.mobile.ads.impl;

import android.util.SparseArray;

public final class CarouselLayout {

	private CarouselLayout() {
	}

	/** The size range of each page, keyed by its child index in the parent. */
	public static class CarouselConfig {

		final SparseArray<SizeRange> sizes;

		public CarouselConfig(SparseArray<SizeRange> sizes) {
			this.sizes = sizes;
		}
	}

	/** Told each page's new size as the pages scroll. */
	public interface CarouselCallback {

		void onPageSizeChanged(int page, int size);
	}
}

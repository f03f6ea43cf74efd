/*
 * Carousel variant whose page size moves from a range's minimum toward its maximum as the first
 * page is scrolled, reading the ranges from the inherited sizes array.
 */
package com.weldera.mobile.ads.impl;

import android.view.ViewGroup;

public class SizingCarousel extends CarouselBase {
	public SizingCarousel(ViewGroup parent, CarouselLayout.CarouselConfig config, CarouselLayout.CarouselCallback callback) {
		super(parent, config, callback);
	}

	/** {@inheritDoc} */
	@Override
	public boolean isAtEdge(int position, float positionOffset) {
		if (sizes.size() == 0)
			return true;
		// Beyond position 0, or at position 1 with a positive offset, the answer is always false;
		// otherwise it depends only on whether the last range can still change size, so min 100
		// and max 100 gives false.
		if (position != 0 && (position != 1 || !(positionOffset <= 0.0f)))
			return false;
		SizeRange last = sizes.valueAt(sizes.size() - 1);
		return last.getMin() != last.getMax();
	}

	/** {@inheritDoc} */
	@Override
	protected int computeSize(SizeRange size, int position, float positionOffset) {
		// Any page after the first gets the full maximum. The first page is interpolated and snaps
		// to min below an offset of 0.01; for example min 100, max 200 and offset 0.25 give
		// round(125) = 125.
		if (position > 0)
			return size.getMax();
		if (positionOffset < 0.01f)
			return size.getMin();
		int min = size.getMin();
		int max = size.getMax();
		return Math.round(min + (max - min) * positionOffset);
	}
}

/*
 * Sizes a carousel's pages as they scroll: on each scroll step every page that has a size range
 * gets the width that the subclass computes, and the callback is told of it.
 */
package com.weldera.mobile.ads.impl;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class CarouselBase {

	protected final SparseArray<SizeRange> sizes;
	private final ViewGroup parent;
	private final CarouselLayout.CarouselCallback callback;

	public CarouselBase(ViewGroup parent, CarouselLayout.CarouselConfig config, CarouselLayout.CarouselCallback callback) {
		this.parent = parent;
		this.sizes = config.sizes;
		this.callback = callback;
	}

	/**
	 * Whether the carousel is at the edge where its pages still resize.
	 *
	 * @param position			The first visible page.
	 * @param positionOffset	How far, from 0 to 1, the next page has scrolled in.
	 */
	public abstract boolean isAtEdge(int position, float positionOffset);

	/**
	 * The width of a page at this scroll step.
	 *
	 * @param size				The page's range.
	 * @param position			The first visible page.
	 * @param positionOffset	How far, from 0 to 1, the next page has scrolled in.
	 */
	protected abstract int computeSize(SizeRange size, int position, float positionOffset);

	/** Called by the pager's owner as the pages scroll. */
	public void onPageScrolled(int position, float positionOffset) {
		for (int i = 0; i < sizes.size(); i++) {
			int page = sizes.keyAt(i);
			int size = computeSize(sizes.valueAt(i), position, positionOffset);
			View child = parent.getChildAt(page);
			ViewGroup.LayoutParams params = child.getLayoutParams();
			params.width = size;
			child.setLayoutParams(params);
			callback.onPageSizeChanged(page, size);
		}
	}
}

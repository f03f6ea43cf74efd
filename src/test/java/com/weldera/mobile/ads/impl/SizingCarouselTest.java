/*
 * Tests page sizing through SizingCarousel on a FrameLayout holding the pages.
 */
package com.weldera.mobile.ads.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SizingCarouselTest {

	private final List<String> changes = new ArrayList<>();

	/**
	 * Adds one zero-size child per range and keys each range by its child's index, so page i is
	 * child i; each callback is recorded as "page=size".
	 */
	private SizingCarousel carousel(FrameLayout parent, SizeRange... ranges) {
		SparseArray<SizeRange> sizes = new SparseArray<>();
		for (int i = 0; i < ranges.length; i++) {
			parent.addView(new View(parent.getContext()), new FrameLayout.LayoutParams(0, 0));
			sizes.put(i, ranges[i]);
		}
		return new SizingCarousel(parent, new CarouselLayout.CarouselConfig(sizes),
				(page, size) -> changes.add(page + "=" + size));
	}

	@Test
	public void pagesResizeAsTheFirstPageScrolls() {
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		SizingCarousel carousel = carousel(parent, new SizeRange(100, 200), new SizeRange(50, 150));

		// The expected widths fit min + (max - min) * (position + offset): at 0.25 this gives 100
		// + 100 * 0.25 = 125 and 50 + 100 * 0.25 = 75, while 0.005 still gives 100 and 50.
		carousel.onPageScrolled(0, 0.005f);
		carousel.onPageScrolled(0, 0.25f);
		assertEquals(125, parent.getChildAt(0).getLayoutParams().width);
		assertEquals(75, parent.getChildAt(1).getLayoutParams().width);
		// One whole page scrolled gives each page its max width, 200 and 150.
		carousel.onPageScrolled(1, 0f);
		assertEquals(200, parent.getChildAt(0).getLayoutParams().width);
		// Every scroll step reports every page in key order, so three steps over two pages give
		// six entries.
		assertEquals(List.of("0=100", "1=50", "0=125", "1=75", "0=200", "1=150"), changes);
	}

	@Test
	public void isAtEdgeOnlyWhileTheLastRangeCanChange() {
		FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
		// With no ranges at all, the carousel counts as at the edge whatever the position.
		assertTrue(carousel(parent).isAtEdge(3, 0.5f));

		// This parent had no children added, so the one page here is child 0.
		SizingCarousel changing = carousel(parent, new SizeRange(100, 200));
		assertTrue(changing.isAtEdge(0, 0.5f));
		// With one page that resizes, the edge holds at 0.5 and at exactly one page scrolled, and
		// no longer at 1.5 or 2.
		assertTrue(changing.isAtEdge(1, 0f));
		assertFalse(changing.isAtEdge(1, 0.5f));
		assertFalse(changing.isAtEdge(2, 0f));

		// A range whose min equals max can never change, so the carousel is not at the edge even
		// halfway through the scroll.
		assertFalse(carousel(new FrameLayout(RuntimeEnvironment.getApplication()), new SizeRange(100, 100)).isAtEdge(0, 0.5f));
	}
}

/*
 * Growable array of primitive longs, with bounds-checked reads and a trimmed copy for export.
 */
package com.weldera.mobile.ads.impl;

import java.util.Arrays;

/**
 * Dynamic long array.
 */
public final class LongList {

	private long[] elements;
	private int size;

	public LongList() {
		this(32);
	}

	public LongList(int initialCapacity) {
		elements = new long[initialCapacity];
	}

	public int getSize() {
		return size;
	}

	public long get(int index) {
		if (index < 0 || index >= size)
			throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
		return elements[index];
	}

	public void add(long element) {
		// When full the array doubles, e.g. the 33rd add on a default list copies into 64 slots.
		if (size == elements.length)
			elements = Arrays.copyOf(elements, size << 1);
		elements[size++] = element;
	}

	public long[] toArray() {
		// Returns a new array of exactly size elements, so later adds do not show up in it.
		return Arrays.copyOf(elements, size);
	}
}

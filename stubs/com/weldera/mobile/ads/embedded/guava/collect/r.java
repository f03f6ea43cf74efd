/*
 * Stand-in for the embedded Guava's immutable set: an immutable Set in insertion order, handing
 * on to com.google.guava:guava.
 */
package com.weldera.mobile.ads.embedded.guava.collect;

import com.google.common.collect.ImmutableSet;

import java.util.AbstractSet;
import java.util.Iterator;

public final class r<E> extends AbstractSet<E> {

	private final ImmutableSet<E> elements;

	private r(ImmutableSet<E> elements) {
		this.elements = elements;
	}

	@SafeVarargs
	public static <E> r<E> a(E... elements) {
		return new r<>(ImmutableSet.copyOf(elements));
	}

	@Override
	public Iterator<E> iterator() {
		return elements.iterator();
	}

	@Override
	public int size() {
		return elements.size();
	}
}

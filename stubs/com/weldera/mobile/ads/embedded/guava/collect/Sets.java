/*
 * Stand-in for the embedded Guava's Sets: the intersection of two sets, handing on to
 * com.google.guava:guava.
 */
package com.weldera.mobile.ads.embedded.guava.collect;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class Sets {

	private Sets() {
	}

	/** The elements of set1 that set2 holds too, in set1's order. */
	public static <E> SetView<E> a(Set<E> set1, Set<?> set2) {
		return new SetView<>(com.google.common.collect.Sets.intersection(set1, set2));
	}

	/** An unmodifiable view of a set computed from others. */
	public static final class SetView<E> extends AbstractSet<E> {

		private final Set<E> view;

		private SetView(Set<E> view) {
			this.view = view;
		}

		@Override
		public UnmodifiableIterator<E> iterator() {
			Iterator<E> iterator = view.iterator();
			return new UnmodifiableIterator<E>() {
				@Override
				public boolean hasNext() {
					return iterator.hasNext();
				}

				@Override
				public E next() {
					return iterator.next();
				}
			};
		}

		@Override
		public int size() {
			return view.size();
		}
	}
}

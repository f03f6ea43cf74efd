/*
 * Stand-in for the embedded Guava's UnmodifiableIterator: an Iterator whose remove is
 * unsupported.
 */
package com.weldera.mobile.ads.embedded.guava.collect;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}
}

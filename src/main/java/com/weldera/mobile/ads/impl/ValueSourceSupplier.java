/*
 * Adapts a ValueProvider to the ValueSupplier interface, with each get reading a fresh value from
 * the provider and nothing cached.
 */
package com.weldera.mobile.ads.impl;

/**
 * Wraps a delegate {@link ValueProvider} in a {@link ValueSupplier}.
 */
public final class ValueSourceSupplier implements ValueSupplier {

	/**
	 * Set once at construction; every get call delegates to it.
	 */
	private final ValueProvider source;

	/**
	 * Constructs a {@link ValueSourceSupplier} that wraps the provided {@code source}.
	 *
	 * @param source The source.
	 */
	public ValueSourceSupplier(ValueProvider source) {
		this.source = source;
	}

	/**
	 * Equivalent to {@code source.getValue()}.
	 */
	@Override
	public Object get() {
		return source.getValue();
	}
}

/*
 * Supplies a value on each get.
 */
package com.weldera.mobile.ads.impl;

public interface ValueSupplier {

	Object get();
}

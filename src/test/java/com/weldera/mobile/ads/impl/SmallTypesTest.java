/*
 * Tests the small value types: LongList, PeriodId and ValueSourceSupplier.
 */
package com.weldera.mobile.ads.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class SmallTypesTest {

	@Test
	public void longListGrowsPastItsCapacity() {
		// Capacity 2 and five adds force at least one growth; getSize counts the values added, not
		// the room.
		LongList list = new LongList(2);
		for (long i = 0; i < 5; i++) {
			list.add(i * 10);
		}
		assertEquals(5, list.getSize());
		assertEquals(40, list.get(4));
		// Index 5 equals the size, so it is rejected even if the grown storage has room for it.
		assertThrows(IndexOutOfBoundsException.class, () -> list.get(5));
		assertThrows(IndexOutOfBoundsException.class, () -> list.get(-1));

		// toArray must give a copy: the add after it leaves the copy at five values.
		long[] copy = list.toArray();
		list.add(50);
		assertArrayEquals(new long[] {0, 10, 20, 30, 40}, copy);
	}

	@Test
	public void periodIdComparesAllFields() {
		PeriodId ad = new PeriodId("p", 1, 2, 3);
		assertEquals(ad, new PeriodId("p", 1, 2, 3));
		assertEquals(ad.hashCode(), new PeriodId("p", 1, 2, 3).hashCode());
		assertNotEquals(ad, new PeriodId("p", 1, 3, 3));
		// Ids built with fewer values still compare every value given, so a difference in the last
		// one makes them unequal.
		assertNotEquals(new PeriodId("p", 3, 4), new PeriodId("p", 3, 5));
		assertNotEquals(new PeriodId("p", 3), new PeriodId("p", 4));

		// An equal but distinct uid string gives back the same instance, so the uid is compared by
		// equals, not identity.
		assertSame(ad, ad.withPeriodUid(new String("p")));
		assertEquals(new PeriodId("q", 1, 2, 3), ad.withPeriodUid("q"));
		// The four-value id counts as an ad; the id with only a uid does not.
		assertTrue(ad.isAd());
		assertFalse(new PeriodId("p").isAd());
	}

	@Test
	public void valueSourceSupplierReadsAFreshValueOnEachGet() {
		AtomicInteger counter = new AtomicInteger();
		// get gives 1 and then 2, so each get calls the provider again and keeps no earlier value.
		ValueSupplier supplier = new ValueSourceSupplier(counter::incrementAndGet);
		assertEquals(1, supplier.get());
		assertEquals(2, supplier.get());
	}
}

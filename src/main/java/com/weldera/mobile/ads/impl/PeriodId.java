/*
 * Immutable key naming a period by its uid plus an optional ad group, ad index, window sequence
 * number and next ad group index, where -1 means unset. Every public constructor funnels into the
 * private five-field one and fills the fields it does not take with -1. withPeriodUid reuses that
 * constructor to swap only the uid. equals and hashCode cover all five fields, so ids that differ
 * in any one field are distinct keys.
 */
package com.weldera.mobile.ads.impl;

/**
 * Identifies a period by its uid, optionally together with an ad in one of its ad groups.
 */
public class PeriodId {

	/**
	 * The uid of the period.
	 */
	public final Object periodUid;

	/**
	 * The index of the ad group that the ad belongs to, or -1 if unset.
	 */
	public final int adGroupIndex;

	/**
	 * The index of the ad in its ad group, or -1 if unset.
	 */
	public final int adIndexInAdGroup;

	/**
	 * The sequence number of the window this period is part of, or -1 if unset.
	 */
	public final long windowSequenceNumber;

	/**
	 * The index of the next ad group, or -1 if unset.
	 */
	public final int nextAdGroupIndex;

	/**
	 * Create a period id by the period uid.
	 *
	 * @param periodUid The uid of the period.
	 */
	public PeriodId(Object periodUid) {
		this(periodUid, /* windowSequenceNumber= */ -1L);
	}

	/**
	 * Create a period id.
	 *
	 * @param periodUid            The uid of the period.
	 * @param windowSequenceNumber The sequence number of the window this period is part of.
	 */
	public PeriodId(Object periodUid, long windowSequenceNumber) {
		this(periodUid, -1, -1, windowSequenceNumber,
				/* nextAdGroupIndex= */ -1);
	}

	/**
	 * Create a period id.
	 *
	 * @param periodUid            The uid of the period.
	 * @param windowSequenceNumber The sequence number of the window this period is part of.
	 * @param nextAdGroupIndex     The index of the next ad group.
	 */
	public PeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
		this(periodUid, -1, -1, windowSequenceNumber, nextAdGroupIndex);
	}

	/**
	 * Create a period id for an ad.
	 *
	 * @param periodUid            The uid of the period that contains the ad.
	 * @param adGroupIndex         The index of the ad group that the ad belongs to.
	 * @param adIndexInAdGroup     The index of the ad in its ad group.
	 * @param windowSequenceNumber The sequence number of the window this period is part of.
	 */
	public PeriodId(
			Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
		this(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber,
				/* nextAdGroupIndex= */ -1);
	}

	/**
	 * Copies the given period id.
	 */
	protected PeriodId(PeriodId other) {
		periodUid = other.periodUid;
		adGroupIndex = other.adGroupIndex;
		adIndexInAdGroup = other.adIndexInAdGroup;
		windowSequenceNumber = other.windowSequenceNumber;
		nextAdGroupIndex = other.nextAdGroupIndex;
	}

	/**
	 * equals, hashCode and withPeriodUid all call methods on periodUid, so it must not be null.
	 */
	private PeriodId(
			Object periodUid,
			int adGroupIndex,
			int adIndexInAdGroup,
			long windowSequenceNumber,
			int nextAdGroupIndex) {
		this.periodUid = periodUid;
		this.adGroupIndex = adGroupIndex;
		this.adIndexInAdGroup = adIndexInAdGroup;
		this.windowSequenceNumber = windowSequenceNumber;
		this.nextAdGroupIndex = nextAdGroupIndex;
	}

	/**
	 * Returns a copy of this period id but with the given period uid.
	 */
	public PeriodId withPeriodUid(Object periodUid) {
		// An equal uid returns this same object rather than a copy, and all other fields carry
		// over unchanged.
		return this.periodUid.equals(periodUid)
				? this
				: new PeriodId(
				periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
	}

	/**
	 * Returns whether this period id identifies an ad in an ad group in a period.
	 */
	public boolean isAd() {
		// Only adGroupIndex decides, so an id with adGroupIndex 0 and adIndexInAdGroup -1 still
		// counts as an ad.
		return adGroupIndex != -1;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Because this uses instanceof rather than a class check, a subclass instance with the
		// same five fields compares equal to a plain PeriodId.
		if (!(obj instanceof PeriodId)) {
			return false;
		}

		PeriodId periodId = (PeriodId) obj;
		return periodUid.equals(periodId.periodUid)
				&& adGroupIndex == periodId.adGroupIndex
				&& adIndexInAdGroup == periodId.adIndexInAdGroup
				&& windowSequenceNumber == periodId.windowSequenceNumber
				&& nextAdGroupIndex == periodId.nextAdGroupIndex;
	}

	@Override
	public int hashCode() {
		int result = 17;
		result = 31 * result + periodUid.hashCode();
		result = 31 * result + adGroupIndex;
		result = 31 * result + adIndexInAdGroup;
		// The cast keeps only the low 32 bits of the sequence number, so 1 and 4294967297 hash
		// alike; equals still tells them apart.
		result = 31 * result + (int) windowSequenceNumber;
		result = 31 * result + nextAdGroupIndex;
		return result;
	}

}

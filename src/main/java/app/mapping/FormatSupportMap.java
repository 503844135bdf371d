package app.mapping;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import a2.m0_2;

import collections.ListFactory;

import kotlin.collections.AbstractMap;

import collections.persistent.c_2;

import kotlin.Pair;

import player.FormatSupport;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FormatSupportMap {
	/**
	 * Keys run from 4 down to 0 and every value is distinct, so the reverse map below has five
	 * entries.
	 */
	public static final c_2<Integer, FormatSupport> formatSupport = ListFactory.mapOf(
			new Pair<>(4, FormatSupport.FORMAT_HANDLED),
			new Pair<>(3, FormatSupport.FORMAT_EXCEEDS_CAPABILITIES),
			new Pair<>(2, FormatSupport.FORMAT_UNSUPPORTED_DRM),
			new Pair<>(1, FormatSupport.FORMAT_UNSUPPORTED_SUBTYPE),
			new Pair<>(0, FormatSupport.FORMAT_UNSUPPORTED_TYPE));

	// Builds the reverse lookup from FormatSupport to the raw value.
	static {
		Iterable entries = ((AbstractMap) formatSupport).getEntries();
		int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
		// The capacity is at least 16, so with five entries the minimum applies.
		int initialCapacity = capacity < 16 ? 16 : capacity;
		// LinkedHashMap keeps the insertion order of the forward map.
		Map reverseMap = new LinkedHashMap<>(initialCapacity);
		for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
			reverseMap.put((FormatSupport) entry.getValue(), m0_2.z(((Number) entry.getKey()).intValue()));
		}
	}
}

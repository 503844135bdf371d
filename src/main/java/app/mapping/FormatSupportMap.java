/*
 * Holds a read-only map from raw format support levels 0 to 4 to FormatSupport values. Its static
 * initializer then walks that map to build a second table keyed by FormatSupport.
 */
package app.mapping;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import androidx.media3.common.util.Util;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlin.collections.AbstractMap;

import kotlinx.collections.immutable.PersistentMap;

import kotlin.Pair;

import player.FormatSupport;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FormatSupportMap {
	public static final PersistentMap<Integer, FormatSupport> formatSupport = ExtensionsKt.persistentMapOf(
			new Pair<>(4, FormatSupport.FORMAT_HANDLED),
			new Pair<>(3, FormatSupport.FORMAT_EXCEEDS_CAPABILITIES),
			new Pair<>(2, FormatSupport.FORMAT_UNSUPPORTED_DRM),
			new Pair<>(1, FormatSupport.FORMAT_UNSUPPORTED_SUBTYPE),
			new Pair<>(0, FormatSupport.FORMAT_UNSUPPORTED_TYPE));

	// Builds the reverse lookup from FormatSupport to the raw value.
	static {
		Iterable entries = ((AbstractMap) formatSupport).getEntries();
		// Sizes the table from the entry count, or 10 if the count is unknown, then raises it to
		// at least 16; with five entries the floor of 16 applies.
		int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
		int initialCapacity = capacity < 16 ? 16 : capacity;
		Map reverseMap = new LinkedHashMap<>(initialCapacity);
		for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
			// The value stored is the library's text for the raw level, not the number itself;
			// each enum value here is distinct, so no entry overwrites another.
			reverseMap.put((FormatSupport) entry.getValue(), Util.getFormatSupportString(((Number) entry.getKey()).intValue()));
		}
	}
}

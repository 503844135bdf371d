/*
 * Maps raw load type codes onto Player.LoadType values in a static read-only map, turning numeric
 * load events into typed ones.
 */
package app.mapping;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlinx.collections.immutable.PersistentMap;

import kotlin.Pair;

import player.Player;

public final class PlaybackStateMap {
	/**
	 * Codes 0 to 7 are contiguous, while 10000 stands apart as CUSTOM_BASE; codes between or above
	 * them are not in the map and look up to null.
	 */
	public static final PersistentMap<Integer, Player.LoadType> playerStateMap = ExtensionsKt.persistentMapOf(
			new Pair<>(0, Player.LoadType.UNKNOWN),
			new Pair<>(1, Player.LoadType.MEDIA),
			new Pair<>(2, Player.LoadType.MEDIA_INITIALIZATION),
			new Pair<>(3, Player.LoadType.DRM),
			new Pair<>(4, Player.LoadType.MANIFEST),
			new Pair<>(5, Player.LoadType.TIME_SYNCHRONIZATION),
			new Pair<>(6, Player.LoadType.AD),
			new Pair<>(7, Player.LoadType.MEDIA_PROGRESSIVE_LIVE),
			new Pair<>(10000, Player.LoadType.CUSTOM_BASE));
}

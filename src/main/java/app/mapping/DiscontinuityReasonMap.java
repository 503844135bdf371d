/*
 * Translates raw discontinuity reason codes into Player.PlaybackState values through a static
 * read-only map built at class load.
 */
package app.mapping;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlinx.collections.immutable.PersistentMap;

import kotlin.Pair;

import player.Player;

public final class DiscontinuityReasonMap {
	/**
	 * Keys run without gaps from 0 to 5, one state each, so any other code has no entry.
	 */
	public static final PersistentMap<Integer, Player.PlaybackState> discontinuityReasons = ExtensionsKt.persistentMapOf(
			new Pair<>(0, Player.PlaybackState.AUTO_TRANSITION),
			new Pair<>(1, Player.PlaybackState.SEEK),
			new Pair<>(2, Player.PlaybackState.SEEK_ADJUSTMENT),
			new Pair<>(3, Player.PlaybackState.SKIP),
			new Pair<>(4, Player.PlaybackState.REMOVE),
			new Pair<>(5, Player.PlaybackState.INTERNAL));
}

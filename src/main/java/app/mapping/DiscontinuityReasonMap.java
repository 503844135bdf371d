package app.mapping;

import collections.ListFactory;

import collections.persistent.c_2;

import kotlin.Pair;

import player.Player;

public final class DiscontinuityReasonMap {
	/**
	 * Maps raw reasons 0 to 5 to Player.PlaybackState values; any other key has no entry.
	 */
	public static final c_2<Integer, Player.PlaybackState> discontinuityReasons = ListFactory.mapOf(
			new Pair<>(0, Player.PlaybackState.AUTO_TRANSITION),
			new Pair<>(1, Player.PlaybackState.SEEK),
			new Pair<>(2, Player.PlaybackState.SEEK_ADJUSTMENT),
			new Pair<>(3, Player.PlaybackState.SKIP),
			new Pair<>(4, Player.PlaybackState.REMOVE),
			new Pair<>(5, Player.PlaybackState.INTERNAL));
}

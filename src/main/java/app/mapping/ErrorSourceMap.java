/*
 * Maps raw error source codes 0 to 3 onto PlaybackError.ErrorSource values in a static read-only
 * map, so numeric player errors can become typed ones.
 */
package app.mapping;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlinx.collections.immutable.PersistentMap;

import kotlin.Pair;

import playback.PlaybackError;

public final class ErrorSourceMap {
	public static final PersistentMap<Integer, PlaybackError.ErrorSource> errorSources = ExtensionsKt.persistentMapOf(
			new Pair<>(0, PlaybackError.ErrorSource.SOURCE),
			new Pair<>(1, PlaybackError.ErrorSource.RENDERER),
			new Pair<>(2, PlaybackError.ErrorSource.UNEXPECTED),
			new Pair<>(3, PlaybackError.ErrorSource.REMOTE));
}

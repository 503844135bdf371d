package app.mapping;

import collections.ListFactory;

import collections.persistent.c_2;

import kotlin.Pair;

import playback.PlaybackError;

public final class ErrorSourceMap {
	/**
	 * Raw sources 0 to 3 map one-to-one; any other value has no entry.
	 */
	public static final c_2<Integer, PlaybackError.ErrorSource> errorSources = ListFactory.mapOf(
			new Pair<>(0, PlaybackError.ErrorSource.SOURCE),
			new Pair<>(1, PlaybackError.ErrorSource.RENDERER),
			new Pair<>(2, PlaybackError.ErrorSource.UNEXPECTED),
			new Pair<>(3, PlaybackError.ErrorSource.REMOTE));
}

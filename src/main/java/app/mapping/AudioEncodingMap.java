/*
 * Holds a fixed, read-only lookup from raw integer audio encoding values to the AudioEncoding
 * enum, built once when the class loads.
 */
package app.mapping;

import audio.AudioEncoding;

import kotlinx.collections.immutable.ExtensionsKt;

import kotlinx.collections.immutable.PersistentMap;

import kotlin.Pair;

public final class AudioEncodingMap {
	/**
	 * Keys are not contiguous, with -1 and 0 for the no-value and invalid cases; any key not
	 * listed looks up to null.
	 */
	public static final PersistentMap<Integer, AudioEncoding> encodings = ExtensionsKt.persistentMapOf(
			new Pair<>(-1, AudioEncoding.NO_VALUE),
			new Pair<>(0, AudioEncoding.ENCODING_INVALID),
			new Pair<>(3, AudioEncoding.ENCODING_PCM_8BIT),
			new Pair<>(2, AudioEncoding.ENCODING_PCM_16BIT),
			new Pair<>(268435456, AudioEncoding.ENCODING_PCM_16BIT_BIG_ENDIAN),
			new Pair<>(21, AudioEncoding.ENCODING_PCM_24BIT),
			new Pair<>(22, AudioEncoding.ENCODING_PCM_32BIT),
			new Pair<>(4, AudioEncoding.ENCODING_PCM_FLOAT));
}

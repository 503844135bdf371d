package app.cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import o8.l_2;

import s7.d_2;

/**
 * A Key that wraps an original Key and an integer position to create a composite key that is
 * unique to the position the original key is in.
 */
public final class CompositeKey implements d_2 {
	public final int position;
	public final d_2 key;

	public CompositeKey(final int position, final d_2 key) {
		this.position = position;
		this.key = key;
	}

	@Override
	public final void a(final MessageDigest messageDigest) {
		key.a(messageDigest);
		// Appends the position as 4 big-endian bytes after the wrapped key, e.g. position 1 adds
		// 00 00 00 01. The same key at different positions digests differently.
		messageDigest.update(ByteBuffer.allocate(4).putInt(position).array());
	}

	@Override
	public final boolean equals(final Object o) {
		boolean z = false;
		if (o instanceof CompositeKey) {
			final CompositeKey compositeKey = (CompositeKey) o;
			final int position = compositeKey.position;
			final int i = this.position;
			// Both position and wrapped key must match, as in hashCode.
			if (i == position && key.equals(compositeKey.key)) {
				z = true;
			}
		}
		return z;
	}

	@Override
	public final int hashCode() {
		final int i = position;
		return l_2.h(i, key);
	}
}

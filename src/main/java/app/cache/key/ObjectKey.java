/*
 * Wraps a non-null value as a cache key whose equality, hash and digest bytes all come from that
 * value, so two keys match exactly when their values are equal.
 */
package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A key that wraps an object.
 */
public final class ObjectKey implements Key {
	public final Object value;

	public ObjectKey(final Object value) {
		// Null is rejected here because equals, hashCode and the digest all dereference the value.
		if (value == null) {
			throw new NullPointerException("Argument must not be null");
		}
		this.value = value;
	}

	@Override
	public final void updateDiskCacheKey(final MessageDigest messageDigest) {
		// The digest uses the value's string form, so values with equal toString output feed
		// identical bytes.
		messageDigest.update(value.toString().getBytes(Key.CHARSET));
	}

	@Override
	public final boolean equals(final Object object) {
		if (object instanceof ObjectKey) {
			final ObjectKey objectKey = (ObjectKey) object;
			return value.equals(objectKey.value);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return value.hashCode();
	}

	@Override
	public final String toString() {
		return "ObjectKey{object=" + value + "}";
	}
}

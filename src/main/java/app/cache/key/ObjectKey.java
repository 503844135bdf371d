package app.cache.key;

import java.security.MessageDigest;

import s7.d_2;

/**
 * A key that wraps an object.
 */
public final class ObjectKey implements d_2 {
	public final Object value;

	public ObjectKey(final Object value) {
		// Rejected up front because a, equals and hashCode all dereference value.
		if (value == null) {
			throw new NullPointerException("Argument must not be null");
		}
		this.value = value;
	}

	@Override
	public final void a(final MessageDigest messageDigest) {
		// The digest uses toString while equality uses equals. Unequal values with the same string
		// give the same digest.
		messageDigest.update(value.toString().getBytes(d_2.a));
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

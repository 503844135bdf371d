package app.cache.key;

import java.security.MessageDigest;

import s7.d_2;

/**
 * A key that adds nothing to the digest.
 */
public final class EmptySignature implements d_2 {
	public static final EmptySignature INSTANCE = new EmptySignature();

	/**
	 * Writes no bytes, so the digest is unchanged.
	 */
	@Override
	public final void a(final MessageDigest messageDigest) {
	}

	@Override
	public final String toString() {
		return "EmptySignature";
	}
}

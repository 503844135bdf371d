package app.cache.key;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

/**
 * A key that adds nothing to the digest.
 */
public final class EmptySignature implements Key {
	public static final EmptySignature INSTANCE = new EmptySignature();

	/**
	 * Writes no bytes, so the digest is unchanged.
	 */
	@Override
	public final void updateDiskCacheKey(final MessageDigest messageDigest) {
	}

	@Override
	public final String toString() {
		return "EmptySignature";
	}
}

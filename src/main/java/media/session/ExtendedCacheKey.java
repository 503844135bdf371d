/*
 * Subclass that adds no state and shares CacheKey's equality and hash.
 */
package media.session;

public final class ExtendedCacheKey extends CacheKey {
    public ExtendedCacheKey(String str, int i, int i2) {
        super(str, i, i2);
    }
}

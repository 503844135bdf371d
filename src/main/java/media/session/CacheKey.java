/*
 * Lookup key made of a name, an index and a size, compared by value.
 */
package media.session;

import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

public class CacheKey {
    public final String name;
    public final int index;
    public final int size;

    public CacheKey(String str, int i, int i2) {
        this.name = str;
        this.index = i;
        this.size = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any CacheKey subclass passes this check, so ExtendedCacheKey compares equal to a base
        // key with matching fields.
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        int i = this.size;
        String str = this.name;
        int i2 = this.index;
        // A negative index on either side means the index is not compared
        return i2 < 0 || cacheKey.index < 0 ? TextUtils.equals(str, cacheKey.name) && i == cacheKey.size : TextUtils.equals(str, cacheKey.name) && i2 == cacheKey.index && i == cacheKey.size;
    }

    @Override
    public final int hashCode() {
        // Index is left out of the hash so wildcard matches still collide: (a, -1, 5) equals (a,
        // 3, 5), and both hash from a and 5.
        return ObjectsCompat.hash(new Object[]{this.name, Integer.valueOf(this.size)});
    }
}

package maps;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import pairs.Pair2;

/**
 * New maps with one entry put in or taken out (the reducer's names for kotlin.collections.MapsKt's plus
 * and minus; minus takes the key first).
 */
public final class MapExtensions {

    public static <K, V> Map<K, V> plus(Map<? extends K, ? extends V> map, Pair2<? extends K, ? extends V> pair) {
        return MapsKt.plus(map, new Pair<>(pair.first, pair.second));
    }

    public static <K, V> Map<K, V> minus(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }
}

/*
 * Declares a persistent map type as a raw Map that also implements sh.a_2.
 */
package collections.persistent;

import java.util.Map;

public interface PersistentMap<K, V> extends Map, sh.a_2 {
}

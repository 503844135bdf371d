/*
 * Holds per-class caches of reflection objects such as KClassImpl, ClassReference and nullable and
 * non-null types. createKClass reads kClassCache's map and only computes a value on a miss.
 */
package reflect.cache

import java.util.concurrent.ConcurrentHashMap

@JvmField
val kClassCache = ClassCache { KClassImpl(it) }

@JvmField
val javaClassCache = ClassCache { ClassReference(it) }

private val nonNullTypeCache = ClassCache { createType(createKClass(it), false) }

private val nullableTypeCache = ClassCache { createType(createKClass(it), true) }

private val genericTypeCache = ClassCache { ConcurrentHashMap<Any, Any>() }

@Suppress("UNCHECKED_CAST")
internal fun <T : Any> createKClass(jClass: Class<T>): KClassImpl<T> {
    val cache = kClassCache
    val map = cache.map
    var kClass = map[jClass]
    if (kClass == null) {
        kClass = cache.compute(jClass)
        // If a concurrent caller stored a value first, that stored instance wins, so every caller
        // gets the same KClassImpl.
        val previous = map.putIfAbsent(jClass, kClass)
        if (previous != null) {
            kClass = previous
        }
    }
    return kClass as KClassImpl<T>
}

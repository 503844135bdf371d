/*
 * Static helpers for a dashboard module. They cover checks on rendered type strings, typed reads
 * and writes on Android bundles, lookups in parallel arrays, and copy-on-write edits of flat
 * key/value arrays. They also create a coroutine proxy over a Retrofit service, unwrap Hilt
 * component holders, look up string resources by name, and build sets. The helpers keep no shared
 * state. `foldFlexibleRendering` is the only one that calls another, using `isNullableVersionOf`
 * to decide whether the folded result gets a trailing `!`.
 */
package app.dashboard.adapters

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import network.CoroutineProxyHandler
import java.lang.reflect.Proxy
import java.util.Collections

class AppUtils {
    companion object {

        /**
         * True when upper is lower made nullable, for example "String" with "String?" or
         * "(String)?"; strings that are equal also match.
         */
        @JvmStatic
        public fun isNullableVersionOf(lower: String, upper: String): Boolean = lower == upper.replace("?", "") ||
                        (upper.endsWith("?") && lower + "?" == upper) ||
                        "($lower)?" == upper


        @JvmStatic
        public fun getTypedBundleValue(bundle: Bundle, key: String?, expectedType: Class<*>, defaultValue: Any?): Any? {
            // A missing key and a stored null both return defaultValue. A value whose class is not
            // assignable to expectedType throws IllegalStateException.
            val value = bundle[key] ?: return defaultValue
            val valueType: Class<*> = value.javaClass
            if (!expectedType.isAssignableFrom(valueType)) {
                throw IllegalStateException(
                    String.format(
                        "Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                        key,
                        expectedType.canonicalName,
                        valueType.canonicalName
                    )
                )
            }
            return value
        }

        @JvmStatic
        public fun lookupMappedValue(`in`: String?, matchFrom: Array<String?>, matchTo: Array<String?>): String? {
            // Treats matchFrom and matchTo as parallel arrays, so entries beyond the shorter array
            // are ignored; the first match wins and no match yields null.
            val limit: Int = Math.min(matchFrom.size, matchTo.size)
            for (i in 0 until limit) {
                val compareFrom: String? = matchFrom[i]
                // A null input matches only a null entry.
                if (`in` == null && compareFrom == null || `in` != null && `in`.equals(compareFrom)) {
                    return matchTo[i]
                }
            }
            return null
        }

        @JvmStatic
        public fun putValueInBundle(bundle: Bundle, value: Any) {
            // Doubles and Longs keep their type under "value"; anything else, including an Int, is
            // stored as its string form.
            if (value is Double) {
                bundle.putDouble("value", value)
                return
            } else if (value is Long) {
                bundle.putLong("value", value)
                return
            }
            bundle.putString("value", value.toString())
        }

        @JvmStatic
        public fun insertPair(
            array: Array<Any?>, index: Int, key: Any?,
            value: Any?,
        ): Array<Any?> {
            // Returns a new array with key and value at index and index+1, shifting the tail
            // right; index may range from 0 to size. For example, [a, b] with index 1 gives [a,
            // key, value, b].
            val result: Array<Any?> = arrayOfNulls(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        public fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            // Returns a new array without the two slots starting at index. For example, [a, k, v,
            // b] with index 1 gives [a, b].
            val result: Array<Any?> = arrayOfNulls(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }



        @JvmStatic
        public fun `checkNoNulls`(n: Int, array: Array<Any?>) {
            // Only the first n slots are checked, and the first null found is reported by its
            // index.
            for (i in 0 until n) {
                if (array[i] == null) {
                    throw NullPointerException("at index $i")
                }
            }
        }



        @JvmStatic
        public fun <T> createApiProxy(
            retrofit: Retrofit,
            dispatcher: CoroutineDispatcher,
            api: Class<T>,
        ): T {
            // Callers receive this outer proxy. It forwards to the Retrofit service through
            // CoroutineProxyHandler, using dispatcher.
            val handler = CoroutineProxyHandler(retrofit.create(api), dispatcher)
            // The proxy implements only api, so api must be an interface; the cast is unchecked
            // because newProxyInstance returns Object.
            @Suppress("UNCHECKED_CAST")
            return Proxy.newProxyInstance(
                api.classLoader, arrayOf(api), handler
            ) as T
        }

        @JvmStatic
        public fun <T> getComponent(type: Class<T>, component: Any): T {
            // Recursion unwraps nested component managers until it reaches a GeneratedComponent,
            // which type.cast then checks against type.
            when (component) {
                is GeneratedComponent -> {
                    return type.cast(component)
                }

                !is GeneratedComponentManager<*> -> {
                    throw IllegalStateException(
                        String.format(
                            "Given component holder %s does not implement %s or %s",
                            component.javaClass, GeneratedComponent::class.java,
                            GeneratedComponentManager::class.java
                        )
                    )
                }
                else -> return getComponent(type, (component as GeneratedComponentManager<*>).generatedComponent()!!)
            }
        }

        @JvmStatic
        public fun getStringResourceByName(context: Context, aString: String): String? {
            val packageName = context.packageName
            val resources: Resources =context.getResources()
            val resId: Int = resources.getIdentifier(aString, "string", packageName)
            // getIdentifier returns 0 when no string resource has that name, and that case is
            // reported as null.
            return if (resId == 0) {
                null
            } else resources.getString(resId)
        }

        @JvmStatic
        public fun extractBits(value: Int, type: Int) = value shr type and 0x1F

        @JvmStatic
        public fun foldFlexibleRendering(lowerRendered: String, lowerPrefix: String, upperRendered: String, upperPrefix: String, foldedPrefix: String): String? { return if (lowerRendered.startsWith(lowerPrefix, false) && upperRendered.startsWith(upperPrefix, false)) {
            // With lowerPrefix "kotlin.", the renderings "kotlin.String" and "kotlin.String?" give
            // bounds "String" and "String?", which fold to foldedPrefix + "String!". Equal bounds
            // fold without the "!", and any other pair, or a missing prefix, gives null.
            val lowerBound = lowerRendered.substring(lowerPrefix.length)
            val upperBound = upperRendered.substring(upperPrefix.length)
            val builder = foldedPrefix + lowerBound
            if (lowerBound == upperBound) {
                builder
            } else if (isNullableVersionOf(lowerBound, upperBound)) {
                builder + '!'
            } else null
        } else null }
    @JvmStatic
    public fun <T> singletonSet(t: T): Set<T> = Collections.singleton(t)
    @JvmStatic
    public fun toSetOrEmpty(vararg elements: Any?): Set<Any?> = if (elements.size > 0) elements.toSet() else emptySet()
    /**
     * The fragment's view binding, bound from its view on first read while the view exists.
     */
    @JvmStatic
    public fun <T : androidx.viewbinding.ViewBinding> fragmentLazyFactory(
        fragment: androidx.fragment.app.Fragment,
        bind: (android.view.View) -> T,
    ): kotlin.properties.ReadOnlyProperty<androidx.fragment.app.Fragment, T> = app.viewbinding.viewBinding(fragment, bind)
    }
}

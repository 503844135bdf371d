/*
 * Converts SearchExtra to and from a JSON object with the keys isLast and offset, both through
 * nullable adapters, so a JSON null is kept as null. fromJson records in a bit mask which keys
 * appeared. When both appeared it calls the plain constructor; otherwise it calls a cached
 * reflective constructor that lets SearchExtra apply its own defaults. toJson writes both keys in
 * a fixed order.
 */
package live.sollevel.models.data.search

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class SearchExtraJsonAdapter(moshi: Moshi) : JsonAdapter<SearchExtra>() {

    private val `options`: JsonReader.Options = JsonReader.Options.of("isLast", "offset")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLast")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "offset")

    @Volatile
    private var constructorRef: Constructor<SearchExtra>? = null

    override fun fromJson(reader: JsonReader): SearchExtra {
        var isLast: Boolean? = null
        var offset: String? = null
        // Starts with all bits set. Reading key i clears bit i, so a bit still set marks a
        // parameter left to its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            	0 -> {
                    isLast = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
            	1 -> {
                    offset = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were seen, possibly as JSON null.
        // Example: {"isLast":true} leaves the mask at -2, the else branch runs, and offset takes
        // its declared default.
        return if (mask0 == -4) {
            SearchExtra(
                isLast = isLast,
                offset = offset
            )
        } else {
            val localConstructor = constructorRef ?:
                    SearchExtra::class.java.getDeclaredConstructor(java.lang.Boolean::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            localConstructor.newInstance(
                isLast,
                offset,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SearchExtra?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("isLast")
        booleanAdapter.toJson(writer, value.isLast)

        writer.name("offset")
        stringAdapter.toJson(writer, value.offset)

        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length: 21 characters for the prefix and opening parenthesis, 11
     * for SearchExtra, 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter").append('(').append("SearchExtra").append(')')
    }
}

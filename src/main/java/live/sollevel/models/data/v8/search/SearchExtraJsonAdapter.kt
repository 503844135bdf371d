/*
 * Converts SearchExtra to and from a JSON object with "isLast" and "offset" keys, both nullable.
 * fromJson skips unknown names, lets a later duplicate key overwrite an earlier one, and records
 * in a bit mask which keys it read. The mask decides between the plain constructor and a cached
 * reflected constructor that fills defaults for missing keys. toJson writes both keys even when
 * their values are null.
 */
package live.sollevel.models.data.v8.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SearchExtraJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchExtra>() {

    /**
     * Option indexes 0 and 1 match the when branches below and mask bits 0 and 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isLast", "offset")

    private val isLastAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
            "isLast")

    private val offsetAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "offset")

    @Volatile
    private var cachedConstructor: Constructor<SearchExtra>? = null

    /**
     * The capacity of 33 is the length of "GeneratedJsonAdapter(SearchExtra)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SearchExtra").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchExtra {
        reader.beginObject()
        var isLast0: Boolean? = null
        var offset1: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so the key counts as
                    // present.
                    isLast0 = isLastAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    offset1 = offsetAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // 0xfffffffc means both bits 0 and 1 were cleared. Example: reading only "offset" leaves
        // the mask at 0xfffffffe. Bit 0 is still set, so the reflected constructor gives isLast
        // its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            SearchExtra(
                isLast = isLast0,
                offset = offset1
            )
        } else {
            val localConstructor = cachedConstructor ?: SearchExtra::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            // The trailing null fills the marker parameter that sets this constructor's signature
            // apart from the primary one.
            localConstructor.newInstance(
                isLast0,
                offset1,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchExtra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isLast")
        isLastAdapter.toJson(writer, value_.isLast)
        writer.name("offset")
        offsetAdapter.toJson(writer, value_.offset)
        writer.endObject()
    }
}

/*
 * Converts Extra to and from JSON, where isLast and offset may each be absent or null. While
 * reading, a bit mask records which keys appeared. If both appeared, the normal constructor is
 * used. Otherwise Kotlin's defaults constructor is found by reflection, kept in constructorRef,
 * and given the mask so it fills the missing parameters with their default values.
 */
package live.sollevel.commonapi.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtraJsonAdapter(moshi: Moshi) : JsonAdapter<Extra>() {
    private val options = JsonReader.Options.of("isLast", "offset")
    /**
     * Boxed types are requested so that a JSON null reads as null instead of failing.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isLast")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "offset")

    /**
     * Volatile so a constructor found on one thread is visible to others; two threads that race
     * here may both look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<Extra>? = null

    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Extra").append(')')
    }

    override fun fromJson(reader: JsonReader): Extra {
        var isLast: Boolean? = null
        var offset: Int? = null
        // Each property that is read clears its bit; the defaults constructor fills in the rest.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isLast = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    offset = intAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, so both keys were read. Example: {"offset": 20}
        // leaves mask0 at -3; bit 0 stays set, and isLast takes its default.
        if (mask0 == -4) {
            return Extra(
                isLast = isLast,
                offset = offset)
        }
        val localConstructor: Constructor<Extra> = this.constructorRef
            ?: Extra::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType, Int::class.javaObjectType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that gives the defaults constructor its
        // distinct signature.
        return localConstructor.newInstance(isLast, offset, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Extra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isLast")
        booleanAdapter.toJson(writer, value_.isLast)
        writer.name("offset")
        intAdapter.toJson(writer, value_.offset)
        writer.endObject()
    }
}

/*
 * Adapter for PublicVideoStream.SearchExtra, whose fields isLast and offset both have constructor
 * defaults and accept null. Each key that appears clears its own bit in mask0. Only when both
 * appear is the constructor called directly; otherwise a cached reflective defaults constructor
 * fills in the missing ones.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class PublicVideoStream_SearchExtraJsonAdapter(moshi: Moshi) : JsonAdapter<PublicVideoStream.SearchExtra>() {
    val options: JsonReader.Options = JsonReader.Options.of("isLast",
        "offset")

    /**
     * The boxed Boolean type lets this adapter return null for a JSON null instead of failing.
     */
    val isLastAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isLast")

    val offsetAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "offset")

    @Volatile
    var cachedConstructor: Constructor<PublicVideoStream.SearchExtra>? = null

    override fun toString(): String {
        return buildString(51) { append("GeneratedJsonAdapter(PublicVideoStream.SearchExtra)") }
    }

    override fun fromJson(reader: JsonReader): PublicVideoStream.SearchExtra {
        var isLast: Boolean? = null
        var offset: String? = null
        // Bit 0 tracks isLast and bit 1 tracks offset. With both present, -1 & ~1 & ~2 = -4.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isLast = this.isLastAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    offset = this.offsetAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"isLast": true} leaves mask0 at -2. Bit 1 stays set, so the defaults
        // constructor keeps isLast and uses offset's default.
        if (mask0 == -4) {
            return PublicVideoStream.SearchExtra(isLast, offset)
        }

        // Absent properties with defaults go through the synthetic defaults constructor
        val constructor = this.cachedConstructor ?: PublicVideoStream.SearchExtra::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
        return constructor.newInstance(
            isLast,
            offset,
            mask0,
            null)
    }

    /**
     * Both keys are named every time. When a value is null, whether the key reaches the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: PublicVideoStream.SearchExtra?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isLast")
        this.isLastAdapter.toJson(writer, value_.isLast)
        writer.name("offset")
        this.offsetAdapter.toJson(writer, value_.offset)
        writer.endObject()
    }
}

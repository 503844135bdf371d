/*
 * Reads and writes NoveltiesViewRequest as a JSON object with a single "platform" key. fromJson
 * uses a bit mask to track which fields it actually read. When every defaulted field was read, it
 * calls the plain constructor. Otherwise it calls a cached, reflectively found constructor that
 * fills in the defaults. toJson always writes the key.
 */
package live.sollevel.models.data.v8.novelty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NoveltiesViewRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoveltiesViewRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("platform")

    private val platformAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "platform")

    /**
     * The reflective lookup runs once and is reused. If several threads make their first call at
     * the same time, each may do the lookup, which only repeats work.
     */
    @Volatile
    private var cachedConstructor: Constructor<NoveltiesViewRequest>? = null

    /**
     * The capacity of 42 equals the length of "GeneratedJsonAdapter(NoveltiesViewRequest)".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("NoveltiesViewRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NoveltiesViewRequest {
        reader.beginObject()
        var platform0: String? = null
        // All bits start set. Bit 0 is cleared once "platform" is read. A bit still set tells the
        // default-filling constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to "android".
                    platform0 = platformAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "platform", "platform", reader
                    )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()

        // Example: {"platform":"ios"} leaves the mask at 0xfffffffe, so the primary constructor
        // runs. {} leaves it at -1, so platform becomes "android".
        return if (mask0 == 0xfffffffe.toInt()) {
            NoveltiesViewRequest(
                platform = platform0 as String
            )
        } else {
            val localConstructor = cachedConstructor ?: NoveltiesViewRequest::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { cachedConstructor = it }
            localConstructor.newInstance(
                platform0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NoveltiesViewRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platform")
        platformAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}

/*
 * Maps VideoId.RecordId to a JSON object with keys "value" and "shareTimeCode" and back. While
 * reading, fromJson clears a bit in an inverted mask when shareTimeCode appears. That mask then
 * decides whether the primary constructor is called directly or the reflective default-argument
 * constructor is used, and the result of that lookup is cached. A missing or null "value" makes
 * fromJson throw.
 */
package live.sollevel.managers.video

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VideoId_RecordIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoId.RecordId>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "shareTimeCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "value")

    /**
     * Requested for the boxed Long type so that a JSON null can be read into the nullable
     * shareTimeCode.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "shareTimeCode")

    @Volatile
    private var constructorCache: Constructor<VideoId.RecordId>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VideoId.RecordId)"

    override fun fromJson(reader: JsonReader): VideoId.RecordId {
        var value___: String? = null
        var shareTimeCode: Long? = null
        // mask0 starts as -1. The shareTimeCode branch clears bit 1 (0x2), its parameter position,
        // to mark the argument as supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value___ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                1 -> {
                    shareTimeCode = longAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffd only when shareTimeCode was read, so both arguments come from
        // the input. If the key was absent, mask0 stays -1 and is passed to the synthetic
        // constructor, which gives shareTimeCode its declared default of null.
        return if (mask0 == 0xfffffffd.toInt()) {
            VideoId.RecordId(
                value = value___ ?: throw Util.missingProperty("value__", "value", reader),
                shareTimeCode = shareTimeCode
            )
        } else {
            val localConstructor: Constructor<VideoId.RecordId> = this.constructorCache ?:
                    VideoId.RecordId::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorCache = it }
            localConstructor.newInstance(
                value___ ?: throw Util.missingProperty("value__", "value", reader),
                shareTimeCode,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: VideoId.RecordId?) {
        // Writing fails fast on a null record; wrap this adapter with nullSafe() to emit JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("shareTimeCode")
        longAdapter.toJson(writer, value_.shareTimeCode)
        writer.endObject()
    }
}

/*
 * Reads and writes VideoId.MomentId as a JSON object with keys "value" and "shareTimeCode". While
 * reading, fromJson records which keys were seen in an inverted bitmask. It then picks between the
 * plain constructor and the Kotlin default-argument constructor found by reflection. The reflected
 * constructor is cached in a field, so the lookup repeats only until it is stored. toJson writes
 * both keys in a fixed order.
 */
package live.sollevel.managers.video

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VideoId_MomentIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoId.MomentId>() {
    /**
     * Index order matters here: selectName returns 0 for "value" and 1 for "shareTimeCode", which
     * matches the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "shareTimeCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "value")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "shareTimeCode")

    @Volatile
    private var constructorCache: Constructor<VideoId.MomentId>? = null

    override fun toString(): String = "GeneratedJsonAdapter(VideoId.MomentId)"

    override fun fromJson(reader: JsonReader): VideoId.MomentId {
        var value___: String? = null
        var shareTimeCode: Long? = null
        // All bits start set. Bit 1 (0x2) stands for the shareTimeCode parameter and is cleared
        // once its key is read, even when its value is null.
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
        // 0xfffffffd is -1 with only bit 1 cleared, meaning shareTimeCode was present and every
        // argument is known. Example: {"value":"a"} leaves mask0 at -1 and takes the reflective
        // path, where the set bit makes the constructor use the declared default.
        return if (mask0 == 0xfffffffd.toInt()) {
            VideoId.MomentId(
                value = value___ ?: throw Util.missingProperty("value__", "value", reader),
                shareTimeCode = shareTimeCode
            )
        } else {
            val localConstructor: Constructor<VideoId.MomentId> = this.constructorCache ?:
                    VideoId.MomentId::class.java.getDeclaredConstructor(String::class.java,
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

    override fun toJson(writer: JsonWriter, value_: VideoId.MomentId?) {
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

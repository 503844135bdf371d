/*
 * Converts VideoId.OldRecordId to and from a JSON object with keys value, channelUrl,
 * shareTimeCode and playlistIds, using adapters obtained from the given Moshi. fromJson tracks in
 * a bit mask which optional keys appeared. If all three appeared, it uses the plain constructor;
 * if not, it uses a reflectively found default-argument constructor, cached in constructorRef, so
 * the missing parameters get their Kotlin defaults. value must always be present.
 */
package live.sollevel.managers.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import live.sollevel.models.domain.video.TimeCode

/** generated code */
internal class VideoId_OldRecordIdJsonAdapter(moshi: Moshi) : JsonAdapter<VideoId.OldRecordId>() {
    /**
     * The position of each key in this list is the index that selectName returns and the when
     * branches below expect.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("value", "channelUrl", "shareTimeCode", "playlistIds")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")
    private val timeCodeAdapter: JsonAdapter<TimeCode?> =
        moshi.adapter(TimeCode::class.java, emptySet(), "shareTimeCode")
    private val playlistIdsAdapter: JsonAdapter<PlaylistIds?> =
        moshi.adapter(PlaylistIds::class.java, emptySet(), "playlistIds")

    /**
     * Filled on the first object missing an optional key; racing first calls can each do the
     * lookup, and each stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VideoId.OldRecordId>? = null

    override fun fromJson(reader: JsonReader): VideoId.OldRecordId {
        var value_: String? = null
        var channelUrl: String? = null
        var shareTimeCode: TimeCode? = null
        var playlistIds: PlaylistIds? = null
        // All bits start set, and each optional key clears one when read: channelUrl clears bit 1,
        // shareTimeCode bit 2 and playlistIds bit 3. Bit 0 stays set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for value throws immediately, whereas an absent value is
                    // reported after endObject.
                    value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                }

                1 -> {
                    channelUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "channelUrl",
                        "channelUrl",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    shareTimeCode = timeCodeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    playlistIds = playlistIdsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: when all three optional keys are read, the mask is -1 & ~2 & ~4 & ~8 =
        // 0xfffffff1, so channelUrl is known to be non-null for the cast.
        if (mask0 == 0xfffffff1.toInt()) {
            return VideoId.OldRecordId(
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                channelUrl = channelUrl as String,
                shareTimeCode = shareTimeCode,
                playlistIds = playlistIds,
            )
        } else {
            // Example: if only value and playlistIds are present, the mask is 0xfffffff7, and
            // channelUrl and shareTimeCode fall back to their defaults.
            val localConstructor: Constructor<VideoId.OldRecordId> =
                this.constructorRef ?: VideoId.OldRecordId::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    TimeCode::class.java,
                    PlaylistIds::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // value has no bit in the mask, so its absence is checked here before the reflective
            // call.
            if (value_ == null) {
                throw Util.missingProperty("value__", "value", reader)
            }
            return localConstructor.newInstance(
                value_,
                channelUrl,
                shareTimeCode,
                playlistIds,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes the four keys in the same order; passing null throws rather than writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: VideoId.OldRecordId?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("channelUrl")
        stringAdapter.toJson(writer, value.channelUrl)
        writer.name("shareTimeCode")
        timeCodeAdapter.toJson(writer, value.shareTimeCode)
        writer.name("playlistIds")
        playlistIdsAdapter.toJson(writer, value.playlistIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("VideoId.OldRecordId").append(')')
    }
}

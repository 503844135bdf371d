/*
 * Converts VideoId.OldMomentId to and from a JSON object with keys value, channelUrl,
 * shareTimeCode and playlistIds, handing each field to an adapter obtained from the given Moshi.
 * fromJson records in a bit mask which optional keys appeared. It then calls the plain constructor
 * when all three appeared; otherwise it calls Kotlin's default-argument constructor, found by
 * reflection and cached. value is always required.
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
internal class VideoId_OldMomentIdJsonAdapter(moshi: Moshi) : JsonAdapter<VideoId.OldMomentId>() {
    /**
     * The key order here fixes the indexes 0 to 3 that selectName returns and that the when
     * branches match.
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
     * Looked up on the first object that lacks an optional key; concurrent first calls may both
     * look it up and store an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<VideoId.OldMomentId>? = null

    override fun fromJson(reader: JsonReader): VideoId.OldMomentId {
        var value_: String? = null
        var channelUrl: String? = null
        var shareTimeCode: TimeCode? = null
        var playlistIds: PlaylistIds? = null
        // Starts with all bits set. Each optional key that appears clears its bit: channelUrl
        // clears bit 1, shareTimeCode bit 2 and playlistIds bit 3. Bit 0 is never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null throws here, while a missing value is reported only after
                    // the object ends.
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
        // Example: all three optional keys present gives -1 & ~2 & ~4 & ~8 = 0xfffffff1, so the
        // cast of channelUrl cannot fail.
        if (mask0 == 0xfffffff1.toInt()) {
            return VideoId.OldMomentId(
                value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                channelUrl = channelUrl as String,
                shareTimeCode = shareTimeCode,
                playlistIds = playlistIds,
            )
        } else {
            // With only value and channelUrl present, the mask is 0xfffffffd; bits 2 and 3 stay
            // set, so the constructor uses the defaults for those parameters.
            val localConstructor: Constructor<VideoId.OldMomentId> =
                this.constructorRef ?: VideoId.OldMomentId::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    TimeCode::class.java,
                    PlaylistIds::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The mask never covers value, so a missing value must be caught here.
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
     * Writes all four keys in a fixed order; a null argument throws instead of producing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value: VideoId.OldMomentId?) {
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
        append("GeneratedJsonAdapter(").append("VideoId.OldMomentId").append(')')
    }
}

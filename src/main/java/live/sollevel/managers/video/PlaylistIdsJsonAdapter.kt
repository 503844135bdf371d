/*
 * Reads and writes PlaylistIds as a JSON object with string keys playlistId and entityId. Both
 * keys are required and must be non-null, unknown keys are skipped, and toJson always writes both
 * keys in that order.
 */
package live.sollevel.managers.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** generated code */
internal class PlaylistIdsJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistIds>() {
    /**
     * Indexes 0 and 1 here are the values that selectName returns to the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playlistId", "entityId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "playlistId")

    override fun fromJson(reader: JsonReader): PlaylistIds {
        reader.beginObject()
        var playlistId: String? = null
        var entityId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws at once; a repeated key simply overwrites the
                // earlier value.
                0 -> playlistId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "playlistId",
                    "playlistId",
                    reader
                )

                1 -> entityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "entityId",
                    "entityId",
                    reader
                )
            }
        }
        reader.endObject()
        // A key that is absent from the whole object is reported only here, after endObject has
        // consumed the object.
        return PlaylistIds(
            playlistId = playlistId ?: throw Util.missingProperty(
                "playlistId",
                "playlistId",
                reader
            ),
            entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaylistIds?) {
        // Both fields are non-null, so a null argument is the only case rejected here.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playlistId")
        stringAdapter.toJson(writer, value.playlistId)
        writer.name("entityId")
        stringAdapter.toJson(writer, value.entityId)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact length of GeneratedJsonAdapter(PlaylistIds): 21 + 11 + 1
     * characters.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PlaylistIds").append(')')
    }
}

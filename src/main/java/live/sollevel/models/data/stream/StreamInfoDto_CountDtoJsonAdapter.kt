/*
 * Reads and writes the JSON object for StreamInfoDto.CountDto. Keys are matched by their position
 * in options, and each value is handed to a per-field Moshi adapter. fromJson keeps each field in
 * a nullable local, skips unknown keys, and builds the object only after the closing brace.
 * viewers must be present and non-null, while likes may be absent or null. toJson always writes
 * both names, in the order viewers then likes.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreamInfoDto_CountDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StreamInfoDto.CountDto>() {
    /**
     * The index of each name here is what selectName returns in fromJson, so 0 is viewers and 1 is
     * likes; reordering this list means renumbering the when branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("viewers", "likes")

    /**
     * Requested with the primitive long type, unlike the boxed type on the next line that lets
     * likes hold null.
     */
    val viewersAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "viewers")
    val likesAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "likes")

    /**
     * Capacity 44 is 21 characters of prefix, 22 of the class name and 1 for the closing
     * parenthesis, so the builder never grows.
     */
    override fun toString(): String =
        buildString(44) { append("GeneratedJsonAdapter(").append("StreamInfoDto.CountDto").append(')') }

    override fun fromJson(reader: JsonReader): StreamInfoDto.CountDto {
        // A null local means the key has not been seen yet; a repeated key overwrites the earlier
        // value, so the last one wins.
        var viewers: Long? = null

        var likes: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for any name outside options; both the name and its
                    // whole value, nested objects included, are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    viewers = viewersAdapter.fromJson(reader)
                    // An explicit JSON null for viewers fails here, with a different error from
                    // the missing-key case below.
                    if (viewers == null) {
                        throw Util.unexpectedNull("viewers", "viewers", reader)
                    }
                }
                1 -> {
                    likes = likesAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // A viewers key absent from the whole object raises missingProperty, while an absent likes
        // simply stays null.
        return StreamInfoDto.CountDto(
            viewers = viewers ?: throw Util.missingProperty("viewers", "viewers", reader),
            likes = likes
        )
    }

    override fun toJson(writer: JsonWriter, value: StreamInfoDto.CountDto?) {
        // A null root value is refused; callers that need one must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewers")
        viewersAdapter.toJson(writer, value.viewers)
        writer.name("likes")
        likesAdapter.toJson(writer, value.likes)
        writer.endObject()
    }
}

/*
 * Maps the object holding viewer and like counts to CountDto and back. viewers is required: a JSON
 * null fails during the loop with unexpectedNull, and a missing key fails after the object ends
 * with missingProperty. likes may be null or absent, unknown keys are skipped, and the constructor
 * is called directly with both values.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil

internal class StreamInfoDto_CountDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<StreamInfoDto.CountDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("viewers", "likes")

    private val viewersAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "viewers")

    /**
     * Uses the boxed Long type so that likes can be read and written as null.
     */
    private val nullableLikesAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "likes")

    /**
     * A capacity of 44 is 21 characters for GeneratedJsonAdapter(, plus 22 for
     * StreamInfoDto.CountDto, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("StreamInfoDto.CountDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StreamInfoDto.CountDto {
        var viewers: Long? = null
        var likes: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> viewers = viewersAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("viewers",
                        "viewers", reader)
                1 -> likes = nullableLikesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StreamInfoDto.CountDto(
                viewers = viewers ?: throw AdapterUtil.missingProperty("viewers", "viewers", reader),
                likes = likes
        )
    }

    /**
     * A null DTO throws; otherwise viewers is written first and then likes, which may be null.
     */
    override fun toJson(writer: JsonWriter, value_: StreamInfoDto.CountDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("viewers")
        viewersAdapter.toJson(writer, value_.viewers)
        writer.name("likes")
        nullableLikesAdapter.toJson(writer, value_.likes)
        writer.endObject()
    }
}

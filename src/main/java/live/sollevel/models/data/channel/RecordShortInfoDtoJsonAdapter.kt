/*
 * Maps a RecordShortInfoDto to and from {"id": "..."}. fromJson keeps the last "id" it sees and
 * skips other keys. It fails when "id" is null or when it is absent once the object closes. toJson
 * writes the id back under the same key.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RecordShortInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RecordShortInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): RecordShortInfoDto {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, while the reader is still inside the object.
                0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":"a","extra":[1,2]} gives RecordShortInfoDto("a"), while {} fails
        // here.
        return id?.let { RecordShortInfoDto(it,) } ?: throw missingProperty(
            "id",
            "id",
            reader
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecordShortInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * 40 is the length of "GeneratedJsonAdapter(RecordShortInfoDto)": 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("RecordShortInfoDto")
        append(')')
    }
}

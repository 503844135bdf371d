/*
 * Converts between JSON and RecordResponseDto, whose one required value sits under the "record"
 * key. fromJson passes that value to a RecordDto adapter obtained from Moshi and skips every other
 * key. It builds the result only after endObject, where an absent key throws missingProperty.
 * toJson writes the same one-key shape back.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RecordResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecordResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("record")

    private val recordDtoAdapter: JsonAdapter<RecordDto> =
        moshi.adapter(RecordDto::class.java, emptySet(), "recordDto")

    override fun fromJson(reader: JsonReader): RecordResponseDto {
        var recordDto: RecordDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "record" and -1 for any other key, whose name and value are
            // then skipped. A JSON null for "record" throws at once, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    recordDto = recordDtoAdapter.fromJson(reader)
                    ?: throw unexpectedNull("recordDto", "record", reader)
            }
        }
        reader.endObject()
        return RecordResponseDto(
            recordDto ?: throw missingProperty("recordDto", "record", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecordResponseDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("record")
        recordDtoAdapter.toJson(writer, value.recordDto)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecordResponseDto)"
}

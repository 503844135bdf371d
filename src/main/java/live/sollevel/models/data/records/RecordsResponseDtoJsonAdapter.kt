/*
 * Maps the one-key JSON object {"records": [...]} to RecordsResponseDto and back, passing the
 * array to a RecordDto list adapter from Moshi. Unknown keys are skipped. The list is required, so
 * a null value throws during the loop and a missing key throws once the whole object is consumed.
 */
package live.sollevel.models.data.records

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class RecordsResponseDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecordsResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("records")

    /**
     * Built from a parameterized List<RecordDto> type, so Moshi resolves the element adapter
     * rather than a raw list.
     */
    private val recordsDtoAdapter: JsonAdapter<List<RecordDto>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RecordDto::class.java), emptySet(), "recordsDto")

    override fun fromJson(reader: JsonReader): RecordsResponseDto {
        var recordsDto: List<RecordDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    recordsDto = recordsDtoAdapter.fromJson(reader)
                    ?: throw unexpectedNull("recordsDto", "records", reader)
            }
        }
        reader.endObject()
        return RecordsResponseDto(
            recordsDto ?: throw missingProperty("recordsDto", "records", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecordsResponseDto?) {
        // Passing null throws; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("records")
        recordsDtoAdapter.toJson(writer, value.recordsDto)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecordsResponseDto)"
}

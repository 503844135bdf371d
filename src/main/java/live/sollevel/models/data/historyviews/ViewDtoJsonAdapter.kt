/*
 * Reads and writes ViewDto as a JSON object whose only key, "record", holds a nested record. The
 * nested object is handed to a RecordDto adapter from Moshi, so this class only handles the outer
 * object.
 */
package live.sollevel.models.data.historyviews

import live.sollevel.models.data.records.RecordDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ViewDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("record")

    /**
     * Parsing and writing the inner record object are delegated entirely to this adapter.
     */
    private val recordAdapter: JsonAdapter<RecordDto> =
        moshi.adapter(RecordDto::class.java, emptySet(), "record")

    override fun fromJson(reader: JsonReader): ViewDto {
        var record: RecordDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "record" key whose value is null fails immediately instead of waiting for the
                // check after the loop.
                0 -> record = recordAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "record",
                    "record",
                    reader
                )

                -1 -> {
                    // Keys other than "record" are consumed and ignored, so extra server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The record is required, so an object without a "record" key ends in an error.
        return ViewDto(
            record = record ?: throw Util.missingProperty("record", "record", reader)
        )
    }

    /**
     * Writes exactly one key even though the input may have carried others.
     */
    override fun toJson(writer: JsonWriter, value_: ViewDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("record")
        recordAdapter.toJson(writer, value_.record)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViewDto)"
}

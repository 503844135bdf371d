/*
 * Reads and writes the `{"record": ...}` wrapper object, delegating the inner value to the
 * `RecordDto` adapter obtained from Moshi. Other keys are skipped, and a missing or null "record"
 * value raises an error.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class RecordResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecordResponseDto>() {
  /**
   * Only "record" is recognised; it maps to index 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("record")

  private val recordDtoAdapter: JsonAdapter<RecordDto> =
      moshi.adapter(RecordDto::class.java, emptySet(), "recordDto")

  public override fun fromJson(reader: JsonReader): RecordResponseDto {
    var recordDto: RecordDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "record" fails at once rather than producing an empty wrapper.
        0 -> recordDto = recordDtoAdapter.fromJson(reader) ?: throw unexpectedNull("recordDto",
            "record", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with a null value only when "record" never appeared, which is reported by
    // `missingProperty`.
    return RecordResponseDto(
        recordDto = recordDto ?: throw missingProperty("recordDto", "record", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecordResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("record")
    recordDtoAdapter.toJson(writer, value_.recordDto)
    writer.endObject()
  }

  /**
   * 39 is the exact label length: 21 plus 17 plus 1.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("RecordResponseDto").append(')') }
}

/*
 * Reads and writes the `{"records": [...]}` wrapper, delegating the array to a Moshi list adapter
 * built for `RecordDto` elements. Unknown keys are skipped, and a missing or null "records" value
 * raises an error. No other validation is done on the list, so an empty array yields an empty
 * list.
 */
package founder.service.api.catalog.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class RecordsResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecordsResponseDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("records")

  /**
   * `Types.newParameterizedType` builds the `List<RecordDto>` type, so Moshi resolves a collection
   * adapter that decodes each element through the `RecordDto` adapter.
   */
  private val recordsDtoAdapter: JsonAdapter<List<RecordDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RecordDto::class.java), emptySet(),
      "recordsDto")

  public override fun fromJson(reader: JsonReader): RecordsResponseDto {
    var recordsDto: List<RecordDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for "records" fails immediately; an empty array is accepted.
        0 -> recordsDto = recordsDtoAdapter.fromJson(reader) ?: throw unexpectedNull("recordsDto",
            "records", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached with a null value only when "records" never appeared.
    return RecordsResponseDto(
        recordsDto = recordsDto ?: throw missingProperty("recordsDto", "records", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RecordsResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("records")
    recordsDtoAdapter.toJson(writer, value_.recordsDto)
    writer.endObject()
  }

  /**
   * 40 matches the label length: 21 plus 18 plus 1.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RecordsResponseDto").append(')') }
}

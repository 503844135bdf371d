/*
 * Reads and writes BaseSlotDto as a JSON object with keys id and slotUrl, using an Int adapter and
 * a String adapter from the shared Moshi instance. Reading loops over the keys, stores each
 * matched value in a nullable local and skips unknown keys. It builds the object only after
 * endObject, so both fields must have been seen by then.
 */
package live.sollevel.models.data.slots

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BaseSlotDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BaseSlotDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slotUrl")
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")
  private val slotUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slotUrl")

  public override fun fromJson(reader: JsonReader): BaseSlotDto {
    var id: Int? = null
    var slotUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id throws here, naming both the property and the key, instead of
        // becoming 0.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> slotUrl = slotUrlAdapter.fromJson(reader) ?: throw unexpectedNull("slotUrl", "slotUrl",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key missing throws missingProperty; a key given twice keeps its later value.
    return BaseSlotDto(
        id = id ?: throw missingProperty("id", "id", reader),
        slotUrl = slotUrl ?: throw missingProperty("slotUrl", "slotUrl", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BaseSlotDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("slotUrl")
    slotUrlAdapter.toJson(writer, value_.slotUrl)
    writer.endObject()
  }

  /**
   * 33 = 20 + 1 + 11 + 1 characters.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("BaseSlotDto").append(')') }
}

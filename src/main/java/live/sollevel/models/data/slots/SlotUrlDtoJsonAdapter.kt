/*
 * Reads and writes SlotUrlDto as a JSON object with the single key slotUrl, decoded by a String
 * adapter from the shared Moshi instance. Unknown keys are skipped, and the object is built only
 * after endObject.
 */
package live.sollevel.models.data.slots

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class SlotUrlDtoJsonAdapter(moshi: Moshi) : JsonAdapter<SlotUrlDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("slotUrl")
  private val slotUrlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slotUrl")

  public override fun fromJson(reader: JsonReader): SlotUrlDto {
    var slotUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws here; a missing key throws below, after the object is read.
        0 -> slotUrl = slotUrlAdapter.fromJson(reader) ?: throw unexpectedNull("slotUrl", "slotUrl",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone would leave the value unread, so skipValue consumes it before the next
          // hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SlotUrlDto(
        slotUrl = slotUrl ?: throw missingProperty("slotUrl", "slotUrl", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SlotUrlDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slotUrl")
    slotUrlAdapter.toJson(writer, value_.slotUrl)
    writer.endObject()
  }

  /**
   * 32 = 20 + 1 + 10 + 1 characters.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter").append('(').append("SlotUrlDto").append(')') }
}

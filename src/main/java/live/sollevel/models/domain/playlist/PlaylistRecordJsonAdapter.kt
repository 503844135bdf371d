/*
 * Reads and writes PlaylistRecord as a JSON object with record, isHidden and id. fromJson gathers
 * each value into a nullable local and builds the record once the object ends. toJson writes the
 * three properties in that same order.
 */
package live.sollevel.models.domain.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import media.MediaRecord

class PlaylistRecordJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaylistRecord>() {
  /**
   * Each index here is matched by a branch in fromJson: 0 is record, 1 is isHidden and 2 is id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("record", "isHidden", "id")

  private val recordAdapter: JsonAdapter<MediaRecord> = moshi.adapter(MediaRecord::class.java,
      emptySet(), "record")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isHidden")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * A present null value raises unexpectedNull straight away, while an absent key raises
   * missingProperty after endObject. A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PlaylistRecord {
    var record: MediaRecord? = null
    var isHidden: Boolean? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> record = recordAdapter.fromJson(reader) ?: throw Util.unexpectedNull("record",
            "record", reader)
        1 -> isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden",
            "isHidden", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Consuming the value as well as the name keeps the reader positioned at the next
          // property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If several properties are missing, only the first one, checked in the order record,
    // isHidden, id, is reported.
    return PlaylistRecord(
        record = record ?: throw Util.missingProperty("record", "record", reader),
        isHidden = isHidden ?: throw Util.missingProperty("isHidden", "isHidden", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  /**
   * A null value throws NullPointerException. Use nullSafe() when null must be written.
   */
  override fun toJson(writer: JsonWriter, value: PlaylistRecord?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("record")
    recordAdapter.toJson(writer, value.record)
    writer.name("isHidden")
    booleanAdapter.toJson(writer, value.isHidden)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * 21 characters for "GeneratedJsonAdapter(", 14 for "PlaylistRecord" and 1 for ")" give exactly
   * 36.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("PlaylistRecord").append(')')
  }
}

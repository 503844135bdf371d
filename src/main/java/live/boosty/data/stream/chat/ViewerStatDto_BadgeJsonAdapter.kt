/*
 * Reads and writes ViewerStatDto.Badge as a JSON object with one optional mediumUrl key, skipping
 * any other keys.
 */
package live.boosty.data.stream.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ViewerStatDto_BadgeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViewerStatDto.Badge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mediumUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "mediumUrl")

  public override fun fromJson(reader: JsonReader): ViewerStatDto.Badge {
    var mediumUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // mediumUrl stays null when the key is missing or holds JSON null, so an empty object {}
        // yields Badge(mediumUrl = null) rather than an error.
        0 -> mediumUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ViewerStatDto.Badge(
        mediumUrl = mediumUrl,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ViewerStatDto.Badge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mediumUrl")
    nullableStringAdapter.toJson(writer, value_.mediumUrl)
    writer.endObject()
  }

  /**
   * Capacity 41 equals the 21-character prefix plus 19 for the name plus the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ViewerStatDto.Badge").append(')') }
}

/*
 * Converts IAuthor.Badge to and from a JSON object holding only mediumUrl. No key is required: an
 * absent mediumUrl leaves it null and unknown keys are skipped, so an empty object yields a Badge
 * with a null URL.
 */
package live.sollevel.models.domain.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IAuthor_BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<IAuthor.Badge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mediumUrl")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mediumUrl")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("IAuthor.Badge").append(')') }

  override fun fromJson(reader: JsonReader): IAuthor.Badge {
    var mediumUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Repeated keys overwrite, so the last mediumUrl read wins.
        0 -> mediumUrl = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return IAuthor.Badge(mediumUrl)
  }

  /**
   * Throws on a null Badge; use nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value: IAuthor.Badge?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mediumUrl")
    stringAdapter.toJson(writer, value.mediumUrl)
    writer.endObject()
  }
}

/*
 * Converts StatDto to and from a JSON object with four required integer keys, all read and written
 * through one shared Int adapter. fromJson stores each count in a nullable Int so that a key that
 * never appears is told apart from a real zero, then throws for any absent key once the object is
 * closed. toJson writes the four counts in declaration order.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StatDto>() {
  /**
   * Positions here are the branch numbers in fromJson: permanentBansCount is 0 and giftsCount is
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("permanentBansCount", "temporaryBansCount",
      "messagesCount", "giftsCount")

  /**
   * Moshi's Int adapter reads with nextInt, so a fractional value like 1.5 or one past Int range
   * fails instead of being truncated.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "permanentBansCount")

  override fun fromJson(reader: JsonReader): StatDto {
    var permanentBansCount: Int? = null
    var temporaryBansCount: Int? = null
    var messagesCount: Int? = null
    var giftsCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null count throws here rather than defaulting to 0.
          permanentBansCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permanentBansCount", "permanentBansCount", reader)
        }
        1 -> {
          temporaryBansCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("temporaryBansCount", "temporaryBansCount", reader)
        }
        2 -> {
          messagesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messagesCount", "messagesCount", reader)
        }
        3 -> {
          giftsCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftsCount", "giftsCount", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"messagesCount":3} alone fails on permanentBansCount, the first check reached.
    return StatDto(
        permanentBansCount = permanentBansCount ?: throw Util.missingProperty("permanentBansCount",
            "permanentBansCount", reader),
        temporaryBansCount = temporaryBansCount ?: throw Util.missingProperty("temporaryBansCount",
            "temporaryBansCount", reader),
        messagesCount = messagesCount ?: throw Util.missingProperty("messagesCount", "messagesCount",
            reader),
        giftsCount = giftsCount ?: throw Util.missingProperty("giftsCount", "giftsCount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: StatDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("permanentBansCount")
    intAdapter.toJson(writer, value.permanentBansCount)
    writer.name("temporaryBansCount")
    intAdapter.toJson(writer, value.temporaryBansCount)
    writer.name("messagesCount")
    intAdapter.toJson(writer, value.messagesCount)
    writer.name("giftsCount")
    intAdapter.toJson(writer, value.giftsCount)
    writer.endObject()
  }

  /**
   * 29 is the exact label length: 21 + 7 + 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("StatDto").append(')') }
}

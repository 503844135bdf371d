/*
 * Reads and writes Link, passing the nested externalInfo object to whatever adapter the Moshi
 * instance supplies for ExternalInfo. fromJson gathers fields into nullable locals during one pass
 * over the keys, then enforces the required ones when it builds the result. The two failures
 * differ: a key present with a JSON null throws at once inside the loop, while an absent key
 * throws only after endObject.
 */
package live.sollevel.models.data.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Link>() {
  private val options: JsonReader.Options = JsonReader.Options.of("source", "id", "externalInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "source")

  private val nullableExternalInfoAdapter: JsonAdapter<ExternalInfo?> =
      moshi.adapter(ExternalInfo::class.java, emptySet(), "externalInfo")

  public override fun fromJson(reader: JsonReader): Link {
    reader.beginObject()
    var source: String? = null
    var id: String? = null
    var externalInfo: ExternalInfo? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For {"source": null, "id": "7"} this throws here, before id is even read.
        0 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source",
            "source", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        2 -> externalInfo = nullableExternalInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id": "7"} the loop ends normally, and the missing source throws here.
    return Link(
        source = source ?: throw Util.missingProperty("source", "source", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        externalInfo = externalInfo,
    )
  }

  public override fun toJson(writer: JsonWriter, value: Link?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    stringAdapter.toJson(writer, value.source)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("externalInfo")
    nullableExternalInfoAdapter.toJson(writer, value.externalInfo)
    writer.endObject()
  }

  /**
   * Capacity 26 equals the 21 + 4 + 1 characters appended.
   */
  public override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Link").append(')') }
}

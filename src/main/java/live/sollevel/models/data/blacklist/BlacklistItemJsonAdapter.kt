/*
 * Converts BlacklistItem to and from a JSON object with the keys type and data, handing each value
 * to an adapter obtained from the supplied Moshi. Reading matches keys against a fixed options
 * table, skips unknown keys, and builds the item only after the whole object has been consumed.
 */
package live.sollevel.models.data.blacklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class BlacklistItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlacklistItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val blacklistAdapter: JsonAdapter<Blacklist> = moshi.adapter(Blacklist::class.java,
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(BlacklistItem)"

  override fun fromJson(reader: JsonReader): BlacklistItem {
    var type: String? = null
    var data: Blacklist? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for an unknown key, so the when
      // branches must follow the order type, data; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        1 -> data = blacklistAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are only detected here, after endObject, so an object that lacks data fails
    // with missingProperty rather than unexpectedNull.
    return BlacklistItem(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BlacklistItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    blacklistAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

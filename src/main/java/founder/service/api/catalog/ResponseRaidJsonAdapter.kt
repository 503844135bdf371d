/*
 * Converts ResponseRaid to and from a JSON object whose required raid key holds a nested RaidState
 * object. That object is handed to the RaidState adapter resolved from Moshi.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResponseRaidJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResponseRaid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("raid")

  /**
   * Errors from the nested read, such as a missing userState, propagate out of this adapter's
   * fromJson.
   */
  private val raidAdapter: JsonAdapter<RaidState> = moshi.adapter(RaidState::class.java, emptySet(),
      "raid")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ResponseRaid").append(')') }

  override fun fromJson(reader: JsonReader): ResponseRaid {
    var raid: RaidState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // raid
        0 -> {
          raid = raidAdapter.fromJson(reader)
          if (raid == null) {
            throw Util.unexpectedNull("raid", "raid", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"raid":{"userState":false}} gives ResponseRaid(RaidState(false)). {"raid":null}
    // fails in the loop, and {} fails here.
    return ResponseRaid(
        raid = raid ?: throw Util.missingProperty("raid", "raid", reader)
    )
  }

  /**
   * raidAdapter writes the nested value between this object's begin and end calls.
   */
  override fun toJson(writer: JsonWriter, value_: ResponseRaid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("raid")
    raidAdapter.toJson(writer, value_.raid)
    writer.endObject()
  }
}

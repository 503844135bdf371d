/*
 * Reads and writes ResponseRaid as a JSON object whose only required key, raid, holds a nested
 * RaidState. The nested object goes through the RaidState adapter obtained from the same Moshi
 * instance, so that adapter's rule (userState required) also applies inside this one. Unknown keys
 * at this level are skipped.
 */
package live.sollevel.chatapi.raid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResponseRaidJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResponseRaid>() {
  private val options: JsonReader.Options = JsonReader.Options.of("raid")

  private val raidAdapter: JsonAdapter<RaidState> = moshi.adapter(RaidState::class.java, emptySet(), "raid")

  public override fun fromJson(reader: JsonReader): ResponseRaid {
    var raid: RaidState? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> raid = raidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("raid", "raid", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no raid key, such as {}, fails here with a missing-property exception;
    // {"raid": null} has already failed inside the loop.
    return ResponseRaid(
        raid = raid ?: throw Util.missingProperty("raid", "raid", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ResponseRaid?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("raid")
    raidAdapter.toJson(writer, value.raid)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ResponseRaid").append(')') }
}

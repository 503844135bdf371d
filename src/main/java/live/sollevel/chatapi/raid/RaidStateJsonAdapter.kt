/*
 * Converts RaidState to and from a JSON object with one required boolean key, userState. Reading
 * walks the object's names, matches them against the single option and skips every other key. The
 * data class is built only after the object closes, so a missing or null userState throws an
 * exception instead of getting a default.
 */
package live.sollevel.chatapi.raid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RaidStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RaidState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userState")

  private val userStateAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "userState")

  public override fun fromJson(reader: JsonReader): RaidState {
    var userState: Boolean? = null
    reader.beginObject()
    // If userState appears more than once, each read overwrites the last, so the final occurrence
    // wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userState = userStateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userState",
            "userState", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RaidState(
        userState = userState ?: throw Util.missingProperty("userState", "userState", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: RaidState?) {
    if (value == null) {
      // Null values are refused here; callers that must write null wrap the adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userState")
    userStateAdapter.toJson(writer, value.userState)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("RaidState").append(')') }
}

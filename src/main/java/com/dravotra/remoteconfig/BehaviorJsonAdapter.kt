/*
 * Moshi adapter that turns a JSON object into a Behavior and writes it back. It hands the "chat"
 * and "timeCode" values to the nested adapters obtained from the Moshi instance. Reading keeps
 * whatever values were parsed, so a missing key stays null. Writing always emits both keys, even
 * when their values are null.
 */
package com.dravotra.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BehaviorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Behavior>() {
  /**
   * The order here sets the indices that selectName returns: 0 is chat and 1 is timeCode.
   */
  val options: JsonReader.Options = JsonReader.Options.of("chat", "timeCode")

  val chatAdapter: JsonAdapter<Behavior.Chat?> =
      moshi.adapter(Behavior.Chat::class.java, emptySet(), "chat")

  val timeCodeAdapter: JsonAdapter<Behavior.TimeCode?> =
      moshi.adapter(Behavior.TimeCode::class.java, emptySet(), "timeCode")

  override fun fromJson(reader: JsonReader): Behavior? {
    var chat: Behavior.Chat? = null
    var timeCode: Behavior.TimeCode? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> chat = chatAdapter.fromJson(reader)
        1 -> timeCode = timeCodeAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that appears more than once keeps its last value.
    return Behavior(
        chat = chat,
        timeCode = timeCode
    )
  }

  override fun toJson(writer: JsonWriter, value: Behavior?) {
    // A null Behavior itself cannot be written; only its fields may be null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("chat")
    chatAdapter.toJson(writer, value.chat)
    writer.name("timeCode")
    timeCodeAdapter.toJson(writer, value.timeCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Behavior").append(')')
  }
}

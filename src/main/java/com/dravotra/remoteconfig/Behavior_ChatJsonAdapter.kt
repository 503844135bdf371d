/*
 * Moshi adapter for Behavior.Chat. It reads the optional "bufferSize" integer, skips any other
 * key, and writes "bufferSize" back even when it is null.
 */
package com.dravotra.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Behavior_ChatJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Behavior.Chat>() {
  val options: JsonReader.Options = JsonReader.Options.of("bufferSize")

  /**
   * The boxed Integer type lets the adapter read and write a JSON null.
   */
  val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "bufferSize")

  override fun fromJson(reader: JsonReader): Behavior.Chat? {
    var bufferSize: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bufferSize = integerAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} yields Chat(bufferSize = null).
    return Behavior.Chat(
        bufferSize = bufferSize
    )
  }

  override fun toJson(writer: JsonWriter, value: Behavior.Chat?) {
    // Writing a null Chat throws; callers must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bufferSize")
    integerAdapter.toJson(writer, value.bufferSize)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("Behavior.Chat").append(')')
  }
}

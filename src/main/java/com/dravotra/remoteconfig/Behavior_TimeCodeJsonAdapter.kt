/*
 * Moshi adapter for Behavior.TimeCode. It reads the optional "skipEndPartRecord" integer, ignores
 * every other key, and writes that single key back, null included.
 */
package com.dravotra.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Behavior_TimeCodeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Behavior.TimeCode>() {
  val options: JsonReader.Options = JsonReader.Options.of("skipEndPartRecord")

  /**
   * The adapter is built for boxed Integer, so a JSON null maps to a null property.
   */
  val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "skipEndPartRecord")

  override fun fromJson(reader: JsonReader): Behavior.TimeCode? {
    var skipEndPartRecord: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> skipEndPartRecord = integerAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If skipEndPartRecord is absent, the TimeCode is built with null.
    return Behavior.TimeCode(
        skipEndPartRecord = skipEndPartRecord
    )
  }

  override fun toJson(writer: JsonWriter, value: Behavior.TimeCode?) {
    // A null TimeCode cannot be written directly; it needs nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("skipEndPartRecord")
    integerAdapter.toJson(writer, value.skipEndPartRecord)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("Behavior.TimeCode").append(')')
  }
}

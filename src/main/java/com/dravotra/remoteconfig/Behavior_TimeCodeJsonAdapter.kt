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
   * The boxed Int type lets a missing or null skipEndPartRecord stay null.
   */
  val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "skipEndPartRecord")

  /**
   * Without a "skipEndPartRecord" key the result holds null. Index 0 is the only listed option.
   */
  override fun fromJson(reader: JsonReader): Behavior.TimeCode? {
    var skipEndPartRecord: Int? = null
    reader.b()
    while (reader.j()) {
      when (reader.Z(options)) {
        0 -> skipEndPartRecord = integerAdapter.fromJson(reader)
        -1 -> {
          reader.j0()
          reader.n0()
        }
      }
    }
    reader.g()
    return Behavior.TimeCode(
        skipEndPartRecord = skipEndPartRecord
    )
  }

  /**
   * Throws on a null value. Use nullSafe() for nullable writes.
   */
  override fun toJson(writer: JsonWriter, value: Behavior.TimeCode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    // The key is written even when skipEndPartRecord is null.
    writer.F("skipEndPartRecord")
    integerAdapter.toJson(writer, value.skipEndPartRecord)
    writer.j()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("Behavior.TimeCode").append(')')
  }
}

/*
 * Converts SezamAuthCode to and from a JSON object with the keys code and expiresIn. While
 * fromJson walks the object, it puts each field into a nullable local, and it builds the class
 * only after the object ends. toJson writes both keys in a fixed order. A single string adapter
 * from the Moshi instance serves both fields.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SezamAuthCodeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SezamAuthCode>() {
  /**
   * selectName returns a name's position in this list, so the when branches 0 and 1 in fromJson
   * must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "expiresIn")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): SezamAuthCode? {
    var code: String? = null
    var expiresIn: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws at once, and a repeated key overwrites the earlier value.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> expiresIn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
            "expiresIn", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, and that throws here instead of taking a
    // default.
    return SezamAuthCode(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expiresIn", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SezamAuthCode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("expiresIn")
    stringAdapter.toJson(writer, value_.expiresIn)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SezamAuthCode").append(')')
  }
}

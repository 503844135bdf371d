/*
 * Converts Token to and from a JSON object whose keys accessToken, refreshToken and validUntil are
 * all required. fromJson gathers the values in nullable locals, skips unknown keys, and constructs
 * Token only after endObject. toJson writes the three keys in order. Both field adapters come from
 * the Moshi instance when the adapter is built.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class TokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Token>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("accessToken", "refreshToken", "validUntil")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * Whichever LocalDateTime adapter the Moshi instance returns decides the JSON form of
   * validUntil, so both reading and writing depend on how that instance was built.
   */
  private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "validUntil")

  override fun fromJson(reader: JsonReader): Token? {
    var accessToken: String? = null
    var refreshToken: String? = null
    var validUntil: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The branch numbers are positions in options: 0 is accessToken, 1 is refreshToken and 2 is
      // validUntil.
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
            "accessToken", reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        2 -> validUntil = localDateTimeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("validUntil", "validUntil", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here, because its key never appeared, throws instead of building a
    // partial Token.
    return Token(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
            reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader),
        validUntil = validUntil ?: throw Util.missingProperty("validUntil", "validUntil", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Token?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("validUntil")
    localDateTimeAdapter.toJson(writer, value_.validUntil)
    writer.endObject()
  }

  /**
   * The capacity of 27 is the exact length of the result: 21 characters of prefix, 5 for Token and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Token").append(')')
  }
}

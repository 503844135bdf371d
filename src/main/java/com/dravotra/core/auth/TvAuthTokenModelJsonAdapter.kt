/*
 * Converts TvAuthTokenModel to and from JSON with no required keys. fromJson fills in whichever of
 * the five snake_case keys appear and leaves the rest null, and toJson writes all five names.
 * Every property is nullable, so a missing key or a JSON null raises no error here, unlike the
 * adapters for Token and TvAuthInfo.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TvAuthTokenModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TvAuthTokenModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "refresh_token", "error_description", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  /**
   * javaObjectType asks for the boxed Long, which matches the nullable expires_in property.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expiresIn")

  override fun fromJson(reader: JsonReader): TvAuthTokenModel? {
    var accessToken: String? = null
    var expiresIn: Long? = null
    var refreshToken: String? = null
    var errorDescription: String? = null
    var error: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null is stored as null without any check, and a repeated key keeps its last
        // value.
        0 -> accessToken = stringAdapter.fromJson(reader)
        1 -> expiresIn = longAdapter.fromJson(reader)
        2 -> refreshToken = stringAdapter.fromJson(reader)
        3 -> errorDescription = stringAdapter.fromJson(reader)
        4 -> error = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TvAuthTokenModel(
        accessToken = accessToken,
        expiresIn = expiresIn,
        refreshToken = refreshToken,
        errorDescription = errorDescription,
        error = error
    )
  }

  /**
   * Each null property is still passed to its adapter, so empty fields reach the writer as nulls
   * and are not skipped here.
   */
  override fun toJson(writer: JsonWriter, value_: TvAuthTokenModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    longAdapter.toJson(writer, value_.expiresIn)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.name("error_description")
    stringAdapter.toJson(writer, value_.errorDescription)
    writer.name("error")
    stringAdapter.toJson(writer, value_.error)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("TvAuthTokenModel").append(')')
  }
}

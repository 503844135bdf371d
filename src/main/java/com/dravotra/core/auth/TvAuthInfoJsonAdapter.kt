/*
 * Maps TvAuthInfo to a JSON object whose keys are the snake_case names set by the Json
 * annotations, not the property names. fromJson stores each recognized value in a nullable local
 * and skips anything else, then requires all five after endObject. toJson writes the five keys
 * back in the same fixed order. A shared string adapter handles four of the fields, and a long
 * adapter handles expires_in.
 */
package com.dravotra.core.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TvAuthInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TvAuthInfo>() {
  /**
   * These are the JSON names, and their positions 0 to 4 are the when branch numbers in fromJson,
   * so reordering one without the other mixes the fields up.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("device_code", "verification_uri",
      "expires_in", "user_code", "verification_uri_complete")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceCode")

  /**
   * expires_in is read as a number into a Long, not as a string like expiresIn in SezamAuthCode.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "expiresIn")

  override fun fromJson(reader: JsonReader): TvAuthInfo? {
    var deviceCode: String? = null
    var verificationUri: String? = null
    var expiresIn: Long? = null
    var userCode: String? = null
    var verificationUriComplete: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCode",
            "device_code", reader)
        1 -> verificationUri = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verificationUri", "verification_uri", reader)
        2 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
            "expires_in", reader)
        3 -> userCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCode",
            "user_code", reader)
        4 -> verificationUriComplete = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("verificationUriComplete", "verification_uri_complete",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The error messages name both the property and the JSON key, such as expiresIn and
    // expires_in, so a failure points to the key that was actually sent.
    return TvAuthInfo(
        deviceCode = deviceCode ?: throw Util.missingProperty("deviceCode", "device_code", reader),
        verificationUri = verificationUri ?: throw Util.missingProperty("verificationUri",
            "verification_uri", reader),
        expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
        userCode = userCode ?: throw Util.missingProperty("userCode", "user_code", reader),
        verificationUriComplete = verificationUriComplete ?:
            throw Util.missingProperty("verificationUriComplete", "verification_uri_complete",
            reader)
    )
  }

  /**
   * The output uses the JSON names, so what toJson produces is what fromJson accepts.
   */
  override fun toJson(writer: JsonWriter, value_: TvAuthInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_code")
    stringAdapter.toJson(writer, value_.deviceCode)
    writer.name("verification_uri")
    stringAdapter.toJson(writer, value_.verificationUri)
    writer.name("expires_in")
    longAdapter.toJson(writer, value_.expiresIn)
    writer.name("user_code")
    stringAdapter.toJson(writer, value_.userCode)
    writer.name("verification_uri_complete")
    stringAdapter.toJson(writer, value_.verificationUriComplete)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("TvAuthInfo").append(')')
  }
}

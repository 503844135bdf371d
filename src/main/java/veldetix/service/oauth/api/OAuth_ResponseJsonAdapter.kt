/*
 * Converts OAuth.Response to and from JSON with Moshi's streaming reader and writer. fromJson
 * walks the object once, matching each key against options and decoding it with the shared string
 * or long adapter, then refuses the result if any field was null or absent. toJson writes the same
 * three keys in a fixed order, so its output reads back through fromJson.
 */
package veldetix.service.oauth.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OAuth_ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OAuth.Response>() {
    /**
     * The index order here fixes the when branches in fromJson: 0 is access_token, 1 is expires_in
     * and 2 is refresh_token, so reordering these names breaks the mapping.
     */
    val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
        "refresh_token")

    /**
     * One String adapter serves both access_token and refresh_token, and it is typed nullable so
     * fromJson can see a JSON null and report it.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")

    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "expiresIn")

    override fun fromJson(reader: JsonReader): OAuth.Response {
        reader.beginObject()
        var accessToken: String? = null
        var expiresIn: Long? = null
        var refreshToken: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    // A JSON null is rejected as soon as it is read, and the error names both the
                    // Kotlin property and the JSON key.
                    if (accessToken == null) {
                        throw Util.unexpectedNull("accessToken", "access_token",
                            reader)
                    }
                }
                1 -> {
                    expiresIn = longAdapter.fromJson(reader)
                    if (expiresIn == null) {
                        throw Util.unexpectedNull("expiresIn", "expires_in",
                            reader)
                    }
                }
                2 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw Util.unexpectedNull("refreshToken",
                            "refresh_token", reader)
                    }
                }
                // Unknown field: skip its name and value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks after the loop catch keys that never appeared; a repeated key is not an
        // error, because the last value read overwrites the earlier one.
        if (accessToken == null) {
            throw Util.missingProperty("accessToken", "access_token", reader)
        }
        if (expiresIn == null) {
            throw Util.missingProperty("expiresIn", "expires_in", reader)
        }
        if (refreshToken == null) {
            throw Util.missingProperty("refreshToken", "refresh_token", reader)
        }
        return OAuth.Response(
            accessToken = accessToken,
            expiresIn = expiresIn,
            refreshToken = refreshToken
        )
    }

    /**
     * Without nullSafe, a null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: OAuth.Response?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("expires_in")
        longAdapter.toJson(writer, value.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(").append("OAuth.Response").append(')')
    }
}

/*
 * Converts PushTokenApi.Error to and from JSON, where the single key error maps to the nullable
 * error property. Unlike the response adapters, fromJson does no null or missing-key check, so a
 * reply without that key still yields an Error.
 */
package veldetix.service.oauth.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PushTokenApi_ErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushTokenApi.Error>() {
    val options: JsonReader.Options = JsonReader.Options.of("error")

    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "error")

    override fun fromJson(reader: JsonReader): PushTokenApi.Error {
        reader.b()
        var error: String? = null
        while (reader.j()) {
            when (reader.Z(options)) {
                // Index 0 is the only name in options; the value is stored as given, null
                // included, and a repeated key keeps the last value read.
                0 -> error = stringAdapter.fromJson(reader)
                // Unknown field: skip its name and value.
                -1 -> {
                    reader.j0()
                    reader.n0()
                }
            }
        }
        reader.g()
        return PushTokenApi.Error(
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value: PushTokenApi.Error?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.F("error")
        stringAdapter.toJson(writer, value.error)
        writer.j()
    }

    override fun toString(): String = buildString(capacity = 40) {
        append("GeneratedJsonAdapter(").append("PushTokenApi.Error").append(')')
    }
}

/*
 * Converts Phone.Response to and from JSON in one streaming pass. fromJson matches each key
 * against options, decodes it with the shared string or long adapter, and throws on a JSON null
 * right away or on any key still missing once the object ends. toJson writes code, expires_in and
 * client_id in that order.
 */
package veldetix.service.oauth.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Phone_ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Phone.Response>() {
    /**
     * Branch indices in fromJson follow this order: 0 is code, 1 is expires_in and 2 is client_id.
     */
    val options: JsonReader.Options = JsonReader.Options.of("code", "expires_in", "client_id")

    /**
     * The same nullable String adapter decodes both code and client_id.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "expiresIn")

    override fun fromJson(reader: JsonReader): Phone.Response {
        reader.beginObject()
        var code: String? = null
        var expiresIn: Long? = null
        var clientId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = stringAdapter.fromJson(reader)
                    // A JSON null throws at once instead of waiting for the missing-key checks.
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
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
                    clientId = stringAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw Util.unexpectedNull("clientId", "client_id",
                            reader)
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
        // An absent key leaves its variable null, so it fails here; for example, a body holding
        // only code and expires_in fails on client_id.
        if (code == null) {
            throw Util.missingProperty("code", "code", reader)
        }
        if (expiresIn == null) {
            throw Util.missingProperty("expiresIn", "expires_in", reader)
        }
        if (clientId == null) {
            throw Util.missingProperty("clientId", "client_id", reader)
        }
        return Phone.Response(
            code = code,
            expiresIn = expiresIn,
            clientId = clientId
        )
    }

    /**
     * A null value throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: Phone.Response?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("expires_in")
        longAdapter.toJson(writer, value.expiresIn)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.endObject()
    }

    override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(").append("Phone.Response").append(')')
    }
}

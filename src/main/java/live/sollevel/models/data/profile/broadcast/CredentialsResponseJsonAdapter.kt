/*
 * Converts CredentialsResponse to and from a JSON object with the required string keys "streamKey"
 * and "streamServer". fromJson stores each key in a nullable local as it appears, in any order,
 * and skips unknown keys. It builds the object only after the whole JSON object is read. toJson
 * writes both keys in declaration order.
 */
package live.sollevel.models.data.profile.broadcast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CredentialsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CredentialsResponse>() {
    private val options = JsonReader.Options.of("streamKey", "streamServer")
    /**
     * One String adapter serves both fields, since neither field carries a qualifier annotation.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "streamKey"
    )

    override fun fromJson(reader: JsonReader): CredentialsResponse {
        var streamKey: String? = null
        var streamServer: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indices follow the Options order: 0 is "streamKey" and 1 is "streamServer". A
                // JSON null for either key fails right away.
                0 -> streamKey = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("streamKey", "streamKey", reader)

                1 -> streamServer = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("streamServer", "streamServer", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"streamKey": "k"} the loop ends with streamServer still null, so construction fails
        // here and the error names streamServer.
        return CredentialsResponse(
            streamKey = streamKey ?: throw Util.missingProperty("streamKey", "streamKey", reader),
            streamServer = streamServer ?: throw Util.missingProperty(
                "streamServer", "streamServer", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: CredentialsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("streamKey")
        stringAdapter.toJson(writer, value.streamKey)
        writer.name("streamServer")
        stringAdapter.toJson(writer, value.streamServer)
        writer.endObject()
    }

    override fun toString() =
        "GeneratedJsonAdapter(CredentialsResponse)"
}

/*
 * Converts UpdateChatSettingsResponse to and from a JSON object whose one key, "data", holds the
 * settings object that Moshi's PublicChatSettingsDto adapter parses. fromJson walks the object
 * once, matches names against the options table and skips all others. It builds the response only
 * if "data" was seen with a non-null value. toJson mirrors this by writing the single key.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

internal class UpdateChatSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateChatSettingsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<PublicChatSettingsDto> =
        moshi.adapter(
            PublicChatSettingsDto::class.java,
            emptySet(),
            "data",
        )

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("UpdateChatSettingsResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateChatSettingsResponse {
        var data_: PublicChatSettingsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null settings throw immediately, and the error message names the property data_
                // and the JSON name data.
                0 -> data_ =
                    dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" is absent, data_ stays null and missingProperty throws. If "data" appears more
        // than once, the last value is kept.
        return UpdateChatSettingsResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: UpdateChatSettingsResponse?,
    ) {
        // Null input is refused. A caller that needs to write null wraps this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

/*
 * Converts UpdateChatSettingsResponse to and from JSON with Moshi. The reader walks the object's
 * keys, passes the "data" value to a nested ChatSettingsDto adapter and skips every other key. The
 * writer emits a single-key object. A missing or null "data" fails the parse instead of producing
 * a partial response.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.stream.StreamInfoDto.ChatSettingsDto

class UpdateChatSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateChatSettingsResponse>() {

    /**
     * selectName returns index 0 of this list for the key "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<ChatSettingsDto> = moshi.adapter(
        ChatSettingsDto::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): UpdateChatSettingsResponse {
        var data: ChatSettingsDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "data" throws here at once. A repeated "data" key overwrites the
                // earlier value.
                0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // {"data":{...},"extra":1} parses as if "extra" were absent.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateChatSettingsResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateChatSettingsResponse?) {
        // A null response is refused outright, so a nullable field of this type needs the adapter
        // wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateChatSettingsResponse)"
}

/*
 * Converts NotificationSettingsResponse to and from a JSON object whose settings key holds the
 * nested settings object. Reading hands that value to the SettingsDto adapter obtained from Moshi,
 * so nested parsing and its errors come from that adapter. Writing mirrors this with a single
 * settings field.
 */
package live.sollevel.commonapi.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class NotificationSettingsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationSettingsResponse>() {

    /**
     * Only the JSON key settings is matched, and it fills the data property, so renaming either
     * side means changing both this list and the name written in toJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("settings")
    private val settingsDtoAdapter: JsonAdapter<NotificationSettingsResponse.SettingsDto> =
        moshi.adapter(
            NotificationSettingsResponse.SettingsDto::class.java, emptySet(), "data"
        )

    override fun fromJson(reader: JsonReader): NotificationSettingsResponse {
        var dataSettingsDto: NotificationSettingsResponse.SettingsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If settings appears twice, the later object overwrites the earlier one, and an
                // explicit null fails immediately.
                0 -> dataSettingsDto = settingsDtoAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("data_", "settings", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent settings key, for example {}, fails here after the whole object has been read.
        return NotificationSettingsResponse(
            data = dataSettingsDto ?: throw Util.missingProperty("data_", "settings", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("settings")
        settingsDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NotificationSettingsResponse").append(')')
    }
}

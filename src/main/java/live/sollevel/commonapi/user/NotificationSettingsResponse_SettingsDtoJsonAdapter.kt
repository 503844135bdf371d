/*
 * Converts NotificationSettingsResponse.SettingsDto to and from a JSON object with two required
 * entries, mail and mobile_push, each holding a SettingDto. One SettingDto adapter from Moshi
 * serves both keys, so both use the same nested format. Reading collects both values in any key
 * order and constructs the object only after the closing brace. Writing always emits mail first,
 * then mobile_push.
 */
package live.sollevel.commonapi.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class NotificationSettingsResponse_SettingsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationSettingsResponse.SettingsDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mail", "mobile_push")
    private val settingDtoAdapter: JsonAdapter<NotificationSettingsResponse.SettingsDto.SettingDto> =
        moshi.adapter(
            NotificationSettingsResponse.SettingsDto.SettingDto::class.java, emptySet(), "mail"
        )

    override fun fromJson(reader: JsonReader): NotificationSettingsResponse.SettingsDto {
        var mail: NotificationSettingsResponse.SettingsDto.SettingDto? = null
        var mobilePush: NotificationSettingsResponse.SettingsDto.SettingDto? =
            null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is mail and 1 is mobile_push, following the order given to Options.of. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> mail = settingDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "mail",
                    "mail",
                    reader
                )

                // The JSON key mobile_push fills the Kotlin property mobilePush, which is why both
                // spellings are passed to the error helper.
                1 -> mobilePush = settingDtoAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("mobilePush", "mobile_push", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Either key missing aborts the whole read: {"mail":{...}} alone fails on mobilePush even
        // though mail was already parsed.
        return NotificationSettingsResponse.SettingsDto(
            mail = mail ?: throw Util.missingProperty("mail", "mail", reader),
            mobilePush = mobilePush ?: throw Util.missingProperty(
                "mobilePush", "mobile_push", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSettingsResponse.SettingsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mail")
        settingDtoAdapter.toJson(writer, value_.mail)
        writer.name("mobile_push")
        settingDtoAdapter.toJson(writer, value_.mobilePush)
        writer.endObject()
    }

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("NotificationSettingsResponse.SettingsDto")
            .append(')')
    }
}

/*
 * Converts SettingDto to and from a JSON object with a required boolean newStream and an optional,
 * nullable boolean gift. Reading records in a bit mask whether gift appeared. If it did, the
 * constructor is called directly; if not, a reflected constructor receives the mask so that Kotlin
 * supplies gift's default. That reflected constructor is looked up once and kept in a volatile
 * cache shared by every read on this adapter.
 */
package live.sollevel.commonapi.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class NotificationSettingsResponse_SettingsDto_SettingDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificationSettingsResponse.SettingsDto.SettingDto>() {

    private val options: JsonReader.Options = JsonReader.Options.of("newStream", "gift")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java, emptySet(), "newStream"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "gift"
    )

    /**
     * This cache is written without a lock, so two threads may both reflect the constructor, but
     * both get an equivalent result and the last write simply wins.
     */
    @Volatile
    private var constructorCache: Constructor<NotificationSettingsResponse.SettingsDto.SettingDto>? =
        null

    override fun fromJson(reader: JsonReader): NotificationSettingsResponse.SettingsDto.SettingDto {
        var newStream: Boolean? = null
        var gift: Boolean? = null
        // Starts with every bit set, which means every parameter takes its default; bit 1 (value
        // 2) belongs to gift, the second parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    newStream =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "newStream",
                            "newStream",
                            reader
                        )
                }

                1 -> {
                    gift = nullableBooleanAdapter.fromJson(reader)
                    // -1 and -3 clears bit 1, leaving -3. This also happens for an explicit
                    // "gift": null, so a null that was sent stays null instead of becoming the
                    // default.
                    mask = mask and -3
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == -3.toInt()) {
            NotificationSettingsResponse.SettingsDto.SettingDto(
                newStream = newStream ?: throw Util.missingProperty(
                    "newStream", "newStream", reader
                ), gift = gift
            )
        } else {
            // Reached only when gift was absent and mask is still -1. The trailing Int and marker
            // parameters form Kotlin's synthetic default-argument constructor, and null fills the
            // marker slot.
            val localConstructor: Constructor<NotificationSettingsResponse.SettingsDto.SettingDto> =
                this.constructorCache ?: NotificationSettingsResponse.SettingsDto.SettingDto::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorCache = it }
            localConstructor.newInstance(
                newStream ?: throw Util.missingProperty(
                    "newStream", "newStream", reader
                ), gift, mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: NotificationSettingsResponse.SettingsDto.SettingDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newStream")
        booleanAdapter.toJson(writer, value_.newStream)
        writer.name("gift")
        nullableBooleanAdapter.toJson(writer, value_.gift)
        writer.endObject()
    }

    override fun toString(): String = buildString(73) {
        append("GeneratedJsonAdapter(").append("NotificationSettingsResponse.SettingsDto.SettingDto")
            .append(')')
    }
}

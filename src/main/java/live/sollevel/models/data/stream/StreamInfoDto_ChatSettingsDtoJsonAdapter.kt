/*
 * Converts between a JSON object and StreamInfoDto.ChatSettingsDto, the value stored under
 * chatSettings. fromJson matches keys against the options table by index, collects values in
 * nullable locals and calls the constructor directly. It throws when allowed, allowAccess,
 * anyMessageTimeout or sameMessageTimeout is absent or null. toJson writes all seven keys in a
 * fixed order.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreamInfoDto_ChatSettingsDtoJsonAdapter(moshi: Moshi): JsonAdapter<StreamInfoDto.ChatSettingsDto>() {

    /**
     * Each name's position in this list is its branch number in fromJson, from "allowed" at 0 to
     * "sameMessageTimeout" at 6; reordering the names requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed",
        "allowAccess", "allowAccessAfter", "remainingTime", "slowmodeCooldown",
        "anyMessageTimeout", "sameMessageTimeout")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "allowed"
    )
    /**
     * Adapter for the AccessLevel type behind allowAccess; a null result is rejected at the read
     * site.
     */
    private val allowAccessAdapter: JsonAdapter<StreamInfoDto.ChatSettingsDto.AccessLevel> =
        moshi.adapter(
            StreamInfoDto.ChatSettingsDto.AccessLevel::class.java,
            emptySet(), "allowAccess"
        )
    /**
     * Boxed Long for the three optional values allowAccessAfter, remainingTime and
     * slowmodeCooldown, each of which stays null when absent or null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "allowAccessAfter"
    )
    /**
     * Primitive long for the two required timeouts; a JSON null for either one throws at its read
     * site.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "anyMessageTimeout"
    )

    /**
     * No mask is kept because every constructor argument is passed explicitly, and an absent
     * optional key simply yields null. Unknown keys are skipped, and a repeated key keeps its last
     * value.
     */
    override fun fromJson(reader: JsonReader): StreamInfoDto.ChatSettingsDto {
        var isAllowed: Boolean? = null
        var allowAccess: StreamInfoDto.ChatSettingsDto.AccessLevel? = null
        var allowAccessAfter: Long? = null
        var remainingTime: Long? = null
        var slowmodeCooldown: Long? = null
        var anyMessageTimeout: Long? = null
        var sameMessageTimeout: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The JSON key allowed feeds the local isAllowed, which becomes the constructor's
                // allowed argument.
                0 -> isAllowed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowed", "allowed", reader)

                1 -> allowAccess = allowAccessAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowAccess", "allowAccess", reader)

                2 -> allowAccessAfter = nullableLongAdapter.fromJson(reader)
                3 -> remainingTime = nullableLongAdapter.fromJson(reader)
                4 -> slowmodeCooldown = nullableLongAdapter.fromJson(reader)
                5 -> anyMessageTimeout = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "anyMessageTimeout", "anyMessageTimeout",
                        reader
                    )

                6 -> sameMessageTimeout = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "sameMessageTimeout", "sameMessageTimeout",
                        reader
                    )
            }
        }
        reader.endObject()
        // Required locals are checked here for keys that never appeared; keys holding null were
        // already rejected in the loop.
        return StreamInfoDto.ChatSettingsDto(
            allowed = isAllowed ?: throw Util.missingProperty("allowed", "allowed", reader),
            allowAccess = allowAccess
                ?: throw Util.missingProperty("allowAccess", "allowAccess", reader),
            allowAccessAfter = allowAccessAfter,
            remainingTime = remainingTime,
            slowmodeCooldown = slowmodeCooldown,
            anyMessageTimeout = anyMessageTimeout
                ?: throw Util.missingProperty(
                    "anyMessageTimeout", "anyMessageTimeout",
                    reader
                ),
            sameMessageTimeout = sameMessageTimeout
                ?: throw Util.missingProperty(
                    "sameMessageTimeout", "sameMessageTimeout",
                    reader
                )
        )
    }

    /**
     * Writes value.isAllowed under the key allowed, which fromJson reads back at index 0. A null
     * settings object throws; wrap this adapter with nullSafe() to write one as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: StreamInfoDto.ChatSettingsDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        booleanAdapter.toJson(writer, value.isAllowed)
        writer.name("allowAccess")
        allowAccessAdapter.toJson(writer, value.allowAccess)
        writer.name("allowAccessAfter")
        nullableLongAdapter.toJson(writer, value.allowAccessAfter)
        writer.name("remainingTime")
        nullableLongAdapter.toJson(writer, value.remainingTime)
        writer.name("slowmodeCooldown")
        nullableLongAdapter.toJson(writer, value.slowmodeCooldown)
        writer.name("anyMessageTimeout")
        longAdapter.toJson(writer, value.anyMessageTimeout)
        writer.name("sameMessageTimeout")
        longAdapter.toJson(writer, value.sameMessageTimeout)
        writer.endObject()
    }

    /**
     * Capacity 51 matches the length of the result: 21 characters of prefix, 29 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(")
            append("StreamInfoDto.ChatSettingsDto")
            append(')')
        }
    }
}

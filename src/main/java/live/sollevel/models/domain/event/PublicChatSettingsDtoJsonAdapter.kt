/*
 * Converts PublicChatSettingsDto to and from JSON through Moshi. It uses one adapter per field
 * type from the given Moshi instance, and both timeouts share one Long adapter. Parsing fills a
 * nullable local for each field, in whatever key order arrives, and skips unknown keys. It builds
 * the object only after the whole JSON object has been read. Every field except allowAccessAfter
 * must be present and non-null; allowAccessAfter may be null or absent. Writing puts out the keys
 * in a fixed order.
 */
package live.sollevel.models.domain.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import live.sollevel.models.data.stream.StreamInfoDto.UserChatSettingsDto

/**
 * Moshi-адаптер для [PublicChatSettingsDto].
 */
internal class PublicChatSettingsDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PublicChatSettingsDto>() {

    /**
     * Each name's position is the index that selectName returns below: allowAccess 0,
     * allowAccessAfter 1, anyMessageTimeout 2, sameMessageTimeout 3 and mode 4. If this list is
     * reordered, the when branches must be renumbered to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allowAccess",
        "allowAccessAfter",
        "anyMessageTimeout",
        "sameMessageTimeout",
        "mode",
    )

    private val allowAccessAdapter: JsonAdapter<UserChatSettingsDto.AccessLevel> =
        moshi.adapter(UserChatSettingsDto.AccessLevel::class.java, emptySet(), "allowAccess")

    /**
     * This adapter uses the boxed Long type, unlike timeoutAdapter, so a JSON null comes back as
     * null instead of failing.
     */
    private val allowAccessAfterAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "allowAccessAfter")

    /**
     * Общий адаптер для anyMessageTimeout и sameMessageTimeout.
     */
    private val timeoutAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "anyMessageTimeout")

    private val modeAdapter: JsonAdapter<UserChatSettingsDto.Mode> =
        moshi.adapter(UserChatSettingsDto.Mode::class.java, emptySet(), "mode")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PublicChatSettingsDto").append(')')
    }

    /**
     * Each local starts as null and means "not seen yet" until the checks after the loop.
     */
    override fun fromJson(reader: JsonReader): PublicChatSettingsDto? {
        var allowAccess: UserChatSettingsDto.AccessLevel? = null
        var allowAccessAfter: Long? = null
        var anyMessageTimeout: Long? = null
        var sameMessageTimeout: Long? = null
        var mode: UserChatSettingsDto.Mode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    allowAccess = allowAccessAdapter.fromJson(reader)
                    if (allowAccess == null) {
                        throw Util.unexpectedNull("allowAccess", "allowAccess", reader)
                    }
                }
                // There is no null check here: allowAccessAfter accepts a JSON null, and if the
                // key is absent it stays null.
                1 -> allowAccessAfter = allowAccessAfterAdapter.fromJson(reader)
                2 -> {
                    anyMessageTimeout = timeoutAdapter.fromJson(reader)
                    if (anyMessageTimeout == null) {
                        throw Util.unexpectedNull("anyMessageTimeout", "anyMessageTimeout", reader)
                    }
                }
                3 -> {
                    // This uses the same adapter as anyMessageTimeout; only the target variable
                    // and the name in the error differ.
                    sameMessageTimeout = timeoutAdapter.fromJson(reader)
                    if (sameMessageTimeout == null) {
                        throw Util.unexpectedNull("sameMessageTimeout", "sameMessageTimeout", reader)
                    }
                }
                4 -> {
                    mode = modeAdapter.fromJson(reader)
                    if (mode == null) {
                        throw Util.unexpectedNull("mode", "mode", reader)
                    }
                }
                -1 -> {
                    // Any name not in options is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with allowAccess, mode, anyMessageTimeout 5 and sameMessageTimeout 10
        // but no allowAccessAfter builds with allowAccessAfter = null. If sameMessageTimeout is
        // dropped, missingProperty throws here instead.
        return PublicChatSettingsDto(
            allowAccess = allowAccess ?: throw Util.missingProperty("allowAccess", "allowAccess", reader),
            allowAccessAfter = allowAccessAfter,
            anyMessageTimeout = anyMessageTimeout
                ?: throw Util.missingProperty("anyMessageTimeout", "anyMessageTimeout", reader),
            sameMessageTimeout = sameMessageTimeout
                ?: throw Util.missingProperty("sameMessageTimeout", "sameMessageTimeout", reader),
            mode = mode ?: throw Util.missingProperty("mode", "mode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PublicChatSettingsDto?) {
        // Writing null is refused; a caller that needs null output wraps the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("allowAccess")
        allowAccessAdapter.toJson(writer, value_.allowAccess)
        writer.name("allowAccessAfter")
        // A null allowAccessAfter is passed to the writer as a JSON null value. Whether the key
        // then appears in the output depends on the writer's serializeNulls setting.
        allowAccessAfterAdapter.toJson(writer, value_.allowAccessAfter)
        writer.name("anyMessageTimeout")
        // Both timeouts are non-null Longs and go through the shared timeoutAdapter in turn.
        timeoutAdapter.toJson(writer, value_.anyMessageTimeout)
        writer.name("sameMessageTimeout")
        timeoutAdapter.toJson(writer, value_.sameMessageTimeout)
        writer.name("mode")
        modeAdapter.toJson(writer, value_.mode)
        writer.endObject()
    }
}

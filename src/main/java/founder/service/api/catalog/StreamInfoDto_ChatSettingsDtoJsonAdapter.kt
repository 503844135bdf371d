/*
 * Reads and writes the chat settings object nested inside the stream info JSON. fromJson collects
 * six fields into locals and rejects an explicit JSON null for any of the four required ones at
 * once. After the object closes it reports any required field that never appeared, then calls the
 * ChatSettingsDto constructor directly with named arguments, so no defaults mask or reflection is
 * involved. toJson writes the same six names in options order.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as AdapterUtil

internal class StreamInfoDto_ChatSettingsDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<StreamInfoDto.ChatSettingsDto>() {
    /**
     * The index order must match the when branches in fromJson, from allowed at 0 through
     * sameMessageTimeout at 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("allowed", "allowAccess",
            "allowAccessAfter", "remainingTime", "anyMessageTimeout", "sameMessageTimeout")

    private val allowedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "allowed")

    private val allowAccessAdapter: JsonAdapter<StreamInfoDto.ChatSettingsDto.AllowAccess> =
            moshi.adapter(StreamInfoDto.ChatSettingsDto.AllowAccess::class.java, emptySet(),
                    "allowAccess")

    /**
     * Shared by allowAccessAfter and remainingTime; each stays null when it is absent or null in
     * the JSON.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "allowAccessAfter")

    /**
     * A primitive long adapter shared by anyMessageTimeout and sameMessageTimeout, although it is
     * requested under the first name only.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "anyMessageTimeout")

    /**
     * A capacity of 51 is 21 characters for GeneratedJsonAdapter(, plus 29 for
     * StreamInfoDto.ChatSettingsDto, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("StreamInfoDto.ChatSettingsDto").append(')')
    }

    override fun fromJson(reader: JsonReader): StreamInfoDto.ChatSettingsDto {
        var allowed: Boolean? = null
        var allowAccess: StreamInfoDto.ChatSettingsDto.AllowAccess? = null
        var allowAccessAfter: Long? = null
        var remainingTime: Long? = null
        var anyMessageTimeout: Long? = null
        var sameMessageTimeout: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> allowed = allowedAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("allowed",
                        "allowed", reader)
                1 -> allowAccess = allowAccessAdapter.fromJson(reader) ?:
                        throw AdapterUtil.unexpectedNull("allowAccess", "allowAccess", reader)
                2 -> allowAccessAfter = nullableLongAdapter.fromJson(reader)
                3 -> remainingTime = nullableLongAdapter.fromJson(reader)
                4 -> anyMessageTimeout = longAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "anyMessageTimeout", "anyMessageTimeout", reader)
                5 -> sameMessageTimeout = longAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "sameMessageTimeout", "sameMessageTimeout", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments let the call order differ from the read order. The nullable longs are
        // passed exactly as read, so an absent allowAccessAfter or remainingTime becomes an
        // explicit null and not a constructor default.
        return StreamInfoDto.ChatSettingsDto(
                allowed = allowed ?: throw AdapterUtil.missingProperty("allowed", "allowed", reader),
                allowAccess = allowAccess ?: throw AdapterUtil.missingProperty("allowAccess",
                        "allowAccess", reader),
                anyMessageTimeout = anyMessageTimeout ?: throw
                        AdapterUtil.missingProperty("anyMessageTimeout", "anyMessageTimeout", reader),
                sameMessageTimeout = sameMessageTimeout ?: throw
                        AdapterUtil.missingProperty("sameMessageTimeout", "sameMessageTimeout", reader),
                allowAccessAfter = allowAccessAfter,
                remainingTime = remainingTime
        )
    }

    /**
     * A null DTO throws here, so writing a JSON null requires wrapping the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StreamInfoDto.ChatSettingsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("allowed")
        allowedAdapter.toJson(writer, value_.allowed)
        writer.name("allowAccess")
        allowAccessAdapter.toJson(writer, value_.allowAccess)
        writer.name("allowAccessAfter")
        nullableLongAdapter.toJson(writer, value_.allowAccessAfter)
        writer.name("remainingTime")
        nullableLongAdapter.toJson(writer, value_.remainingTime)
        writer.name("anyMessageTimeout")
        longAdapter.toJson(writer, value_.anyMessageTimeout)
        writer.name("sameMessageTimeout")
        longAdapter.toJson(writer, value_.sameMessageTimeout)
        writer.endObject()
    }
}

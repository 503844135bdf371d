/*
 * Converts PreclipDto to and from a JSON object with Moshi. The property channel is stored under
 * the JSON key "blog"; all other keys match their property names. fromJson reads keys in any order
 * into nullable locals and builds the DTO only after the object is closed. Every field except data
 * is required: an explicit JSON null throws while reading, and a missing key throws when the DTO
 * is built. toJson writes all nine keys in one fixed order, and it uses the same delegate adapters
 * that are fetched from Moshi once in the constructor.
 */
package live.sollevel.models.data.moments

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import live.sollevel.models.data.channel.SmallChannelDto
import live.sollevel.models.data.stream.PlaybackDataDto

class PreclipDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PreclipDto>() {
    /**
     * The position of each name here is the index that selectName returns, and the `when` branches
     * in fromJson depend on it. Index 4 is "blog", which fills channel, so reordering this list
     * without renumbering the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "duration",
            "data", "createdAt", "blog", "offsetStart", "offsetEnd", "state", "updatedAt")

    /**
     * Shared by id and state; the last argument is the property name Moshi uses when it describes
     * this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Shared by duration, createdAt and updatedAt.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "duration")

    /**
     * This is the only delegate whose null result is kept, because data is the only nullable
     * property.
     */
    private val nullableListOfPlaybackDataDtoAdapter: JsonAdapter<List<PlaybackDataDto>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PlaybackDataDto::class.java),
            emptySet(), "data")

    /**
     * Reads and writes the value found under the JSON key "blog".
     */
    private val smallChannelDtoAdapter: JsonAdapter<SmallChannelDto> =
            moshi.adapter(SmallChannelDto::class.java, emptySet(), "channel")

    /**
     * Shared by offsetStart and offsetEnd.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "offsetStart")

    /**
     * If a key appears twice, the later value overwrites the earlier one, because each branch
     * simply reassigns its local.
     */
    override fun fromJson(reader: JsonReader): PreclipDto {
        var id: String? = null
        var duration: Long? = null
        var data: List<PlaybackDataDto>? = null
        var createdAt: Long? = null
        var channel: SmallChannelDto? = null
        var offsetStart: Int? = null
        var offsetEnd: Int? = null
        var state: String? = null
        var updatedAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull takes the Kotlin property name first and the JSON key second, so
                // a null "blog" value is reported as channel/blog.
                0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)

                1 -> duration = longAdapter.fromJson(reader) ?: throw unexpectedNull("duration",
                        "duration", reader)

                // An explicit JSON null and an absent key both leave data null, and neither case
                // throws.
                2 -> data = nullableListOfPlaybackDataDtoAdapter.fromJson(reader)

                3 -> createdAt = longAdapter.fromJson(reader) ?: throw unexpectedNull("createdAt",
                        "createdAt", reader)

                4 -> channel = smallChannelDtoAdapter.fromJson(reader) ?: throw unexpectedNull("channel",
                        "blog", reader)

                5 -> offsetStart = intAdapter.fromJson(reader) ?: throw unexpectedNull("offsetStart",
                        "offsetStart", reader)

                6 -> offsetEnd = intAdapter.fromJson(reader) ?: throw unexpectedNull("offsetEnd",
                        "offsetEnd", reader)

                7 -> state = stringAdapter.fromJson(reader) ?: throw unexpectedNull("state", "state",
                        reader)

                8 -> updatedAt = longAdapter.fromJson(reader) ?: throw unexpectedNull("updatedAt",
                        "updatedAt", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required checks run only after the whole object is consumed, and they run in
        // argument order. For example, {"id":"a"} fails with missingProperty for duration, not for
        // any later field.
        reader.endObject()
        return PreclipDto(
            id = id ?: throw missingProperty("id", "id", reader),
            duration = duration ?: throw missingProperty("duration", "duration", reader),
            data = data,
            createdAt = createdAt ?: throw missingProperty("createdAt", "createdAt", reader),
            channel = channel ?: throw missingProperty("channel", "blog", reader),
            offsetStart = offsetStart ?: throw missingProperty("offsetStart", "offsetStart",
                    reader),
            offsetEnd = offsetEnd ?: throw missingProperty("offsetEnd", "offsetEnd", reader),
            state = state ?: throw missingProperty("state", "state", reader),
            updatedAt = updatedAt ?: throw missingProperty("updatedAt", "updatedAt", reader)
        )
    }

    /**
     * A null top-level value is rejected here; callers that need null output must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PreclipDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("duration")
        longAdapter.toJson(writer, value_.duration)
        writer.name("data")
        // A null list is handed to the list adapter unchanged.
        nullableListOfPlaybackDataDtoAdapter.toJson(writer, value_.data)
        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)
        // channel is written back under "blog", which mirrors how fromJson reads it.
        writer.name("blog")
        smallChannelDtoAdapter.toJson(writer, value_.channel)
        writer.name("offsetStart")
        intAdapter.toJson(writer, value_.offsetStart)
        writer.name("offsetEnd")
        intAdapter.toJson(writer, value_.offsetEnd)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("updatedAt")
        longAdapter.toJson(writer, value_.updatedAt)
        writer.endObject()
    }

    /**
     * The capacity 32 is the exact length of "GeneratedJsonAdapter(PreclipDto)": 21 characters of
     * prefix, 10 for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PreclipDto").append(')')
    }
}

/*
 * Reads and writes ChannelDto as a JSON object of twelve keys through Moshi. Each value type gets
 * one delegate adapter from the Moshi instance at construction, and fields of the same type share
 * it, so one string adapter serves url, nick and avatarUrl. Reading first gathers each value into
 * a local variable. After the closing brace it checks the required fields and builds the DTO.
 * Writing emits every key in a fixed order.
 */
package live.sollevel.models.data.v8.channel

import channel.ChannelStatus
import channel.CoverType

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ChannelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelDto>() {

    /**
     * Order matters: selectName returns a key's position in this list, and the when branches 0 to
     * 11 in fromJson depend on it, so inserting a name shifts every later branch.
     */
    val options: JsonReader.Options =
        JsonReader.Options.of(
            "url",
            "id",
            "hasAdultContent",
            "channelStatus",
            "nick",
            "garviVo",
            "avatarUrl",
            "activityLevel",
            "coverType",
            "coverUrl",
            "streamId",
            "counters"
        )


    /**
     * Shared by url, nick and avatarUrl, whose null results are rejected in fromJson.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Also used for garviVo.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasAdultContent")

    val channelStatusAdapter: JsonAdapter<ChannelStatus> = moshi.adapter(ChannelStatus::class.java, emptySet(), "channelStatus")

    /**
     * Whatever this returns, null included, is stored, with no unexpectedNull check.
     */
    val activityLevelAdapter: JsonAdapter<ActivityLevel?> = moshi.adapter(ActivityLevel::class.java, emptySet(), "activityLevel")

    val coverTypeAdapter: JsonAdapter<CoverType?> = moshi.adapter(CoverType::class.java, emptySet(), "coverType")

    /**
     * Same String type as stringAdapter but declared nullable. It serves coverUrl and streamId,
     * and a null result for either is kept.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "coverUrl")

    val countersAdapter: JsonAdapter<CountersDto?> = moshi.adapter(CountersDto::class.java, emptySet(), "counters")

    /**
     * Writes all twelve keys in the data class order, nullable fields included, handing each value
     * to its field's delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value: ChannelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("hasAdultContent")
        this.booleanAdapter.toJson(writer, value.hasAdultContent)
        writer.name("channelStatus")
        this.channelStatusAdapter.toJson(writer, value.channelStatus)
        writer.name("nick")
        this.stringAdapter.toJson(writer, value.nick)
        writer.name("garviVo")
        this.longAdapter.toJson(writer, value.garviVo)
        writer.name("avatarUrl")
        this.stringAdapter.toJson(writer, value.avatarUrl)
        writer.name("activityLevel")
        this.activityLevelAdapter.toJson(writer, value.activityLevel)
        writer.name("coverType")
        this.coverTypeAdapter.toJson(writer, value.coverType)
        writer.name("coverUrl")
        this.nullableStringAdapter.toJson(writer, value.coverUrl)
        writer.name("streamId")
        this.nullableStringAdapter.toJson(writer, value.streamId)
        writer.name("counters")
        this.countersAdapter.toJson(writer, value.counters)
        writer.endObject()
    }

    /**
     * Reads one JSON object. Each recognised key fills its local, unknown keys are skipped, and a
     * repeated key overwrites the earlier value, so an object containing "id":1 and later "id":2
     * yields id = 2.
     */
    override fun fromJson(reader: JsonReader): ChannelDto {
        reader.beginObject()

        var url: String? = null
        var id: Long? = null
        var hasAdultContent: Boolean? = null
        var channelStatus: ChannelStatus? = null
        var nick: String? = null
        var garviVo: Long? = null
        var avatarUrl: String? = null
        var activityLevel: ActivityLevel? = null
        var coverType: CoverType? = null
        var coverUrl: String? = null
        var streamId: String? = null
        var counters: CountersDto? = null

        while (reader.hasNext()) {
            @Suppress("KotlinConstantConditions")
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // For a required key, a JSON null ends reading with an error here. A required
                // local can therefore be null afterwards only if its key never appeared.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> hasAdultContent = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasAdultContent", "hasAdultContent", reader)
                3 -> channelStatus = channelStatusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channelStatus", "channelStatus", reader)
                4 -> nick = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nick", "nick", reader)
                5 -> garviVo = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("garviVo", "garviVo", reader)
                6 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
                // For an optional key, the delegate's result is kept as is. A key that never
                // appears also leaves its local null.
                7 -> activityLevel = activityLevelAdapter.fromJson(reader)
                8 -> coverType = coverTypeAdapter.fromJson(reader)
                9 -> coverUrl = nullableStringAdapter.fromJson(reader)
                10 -> streamId = nullableStringAdapter.fromJson(reader)
                11 -> counters = countersAdapter.fromJson(reader)
            }
        }

        // The closing brace is consumed before validation, so required keys may come in any order
        // and the checks below see the whole object.
        reader.endObject()

        // Missing required keys are reported one at a time in declaration order: an object lacking
        // both url and nick fails on url.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }

        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }

        if (hasAdultContent == null) {
            throw Util.missingProperty("hasAdultContent", "hasAdultContent", reader)
        }

        if (channelStatus == null) {
            throw Util.missingProperty("channelStatus", "channelStatus", reader)
        }

        if (nick == null) {
            throw Util.missingProperty("nick", "nick", reader)
        }

        if (garviVo == null) {
            throw Util.missingProperty("garviVo", "garviVo", reader)
        }

        if (avatarUrl == null) {
            throw Util.missingProperty("avatarUrl", "avatarUrl", reader)
        }

        // The null checks above smart-cast the required locals, so they pass as non-null
        // arguments.
        return ChannelDto(
            url = url,
            id = id,
            hasAdultContent = hasAdultContent,
            channelStatus = channelStatus,
            nick = nick,
            garviVo = garviVo,
            avatarUrl = avatarUrl,
            activityLevel = activityLevel,
            coverType = coverType,
            coverUrl = coverUrl,
            streamId = streamId,
            counters = counters
        )
    }

    /**
     * Capacity 32 is the exact length: 21 for "GeneratedJsonAdapter(", 10 for "ChannelDto", 1 for
     * ")".
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(ChannelDto)") }
}

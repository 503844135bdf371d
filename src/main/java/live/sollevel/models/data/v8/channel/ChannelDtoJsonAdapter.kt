package live.sollevel.models.data.v8.channel

import channel.ChannelStatus
import channel.CoverType

import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import V9.c_2

/**
 * Reads and writes ChannelDto as a JSON object. On output every key is written in declaration
 * order, even when its nullable value is null.
 */
class ChannelDtoJsonAdapter(moshi: z_2) : l_2<ChannelDto>() {

    /**
     * Indices 0 to 11 in the when below follow this order, so inserting a name shifts every later
     * case.
     */
    val options: q_2.b =
        q_2.b.a(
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
     * Shared by url, nick and avatarUrl. The null check after each read keeps them non-null.
     */
    val stringAdapter: l_2<String> = moshi.b(String::class.java, emptySet(), "url")

    /**
     * Also used for garviVo.
     */
    val longAdapter: l_2<Long> = moshi.b(Long::class.javaPrimitiveType, emptySet(), "id")

    val booleanAdapter: l_2<Boolean> = moshi.b(Boolean::class.javaPrimitiveType, emptySet(), "hasAdultContent")

    val channelStatusAdapter: l_2<ChannelStatus> = moshi.b(ChannelStatus::class.java, emptySet(), "channelStatus")

    val activityLevelAdapter: l_2<ActivityLevel?> = moshi.b(ActivityLevel::class.java, emptySet(), "activityLevel")

    val coverTypeAdapter: l_2<CoverType?> = moshi.b(CoverType::class.java, emptySet(), "coverType")

    /**
     * Also serves streamId; a null read here is stored, not rejected.
     */
    val nullableStringAdapter: l_2<String?> = moshi.b(String::class.java, emptySet(), "coverUrl")

    val countersAdapter: l_2<CountersDto?> = moshi.b(CountersDto::class.java, emptySet(), "counters")

    /**
     * A null value throws here instead of being written as JSON null.
     */
    override fun e(writer: v_2, value: ChannelDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.n()
        writer.M("url")
        this.stringAdapter.e(writer, value.url)
        writer.M("id")
        this.longAdapter.e(writer, value.id)
        writer.M("hasAdultContent")
        this.booleanAdapter.e(writer, value.hasAdultContent)
        writer.M("channelStatus")
        this.channelStatusAdapter.e(writer, value.channelStatus)
        writer.M("nick")
        this.stringAdapter.e(writer, value.nick)
        writer.M("garviVo")
        this.longAdapter.e(writer, value.garviVo)
        writer.M("avatarUrl")
        this.stringAdapter.e(writer, value.avatarUrl)
        writer.M("activityLevel")
        this.activityLevelAdapter.e(writer, value.activityLevel)
        writer.M("coverType")
        this.coverTypeAdapter.e(writer, value.coverType)
        writer.M("coverUrl")
        this.nullableStringAdapter.e(writer, value.coverUrl)
        writer.M("streamId")
        this.nullableStringAdapter.e(writer, value.streamId)
        writer.M("counters")
        this.countersAdapter.e(writer, value.counters)
        writer.F()
    }

    override fun a(reader: q_2): ChannelDto {
        reader.n()

        // Each starts null, so null after the loop means the key never appeared. A repeated key
        // overwrites the earlier value.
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

        while (reader.J()) {
            @Suppress("KotlinConstantConditions")
            when (reader.y0(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.F0()
                    reader.H0()
                }

                // Required fields throw on an explicit null value. The checks after the loop cover
                // keys that are absent.
                0 -> url = stringAdapter.a(reader) ?: throw c_2.l("url", "url", reader)
                1 -> id = longAdapter.a(reader) ?: throw c_2.l("id", "id", reader)
                2 -> hasAdultContent = booleanAdapter.a(reader)
                    ?: throw c_2.l("hasAdultContent", "hasAdultContent", reader)
                3 -> channelStatus = channelStatusAdapter.a(reader)
                    ?: throw c_2.l("channelStatus", "channelStatus", reader)
                4 -> nick = stringAdapter.a(reader) ?: throw c_2.l("nick", "nick", reader)
                5 -> garviVo = longAdapter.a(reader) ?: throw c_2.l("garviVo", "garviVo", reader)
                6 -> avatarUrl = stringAdapter.a(reader) ?: throw c_2.l("avatarUrl", "avatarUrl", reader)
                // Nullable fields accept a null value and stay null when the key is absent.
                7 -> activityLevel = activityLevelAdapter.a(reader)
                8 -> coverType = coverTypeAdapter.a(reader)
                9 -> coverUrl = nullableStringAdapter.a(reader)
                10 -> streamId = nullableStringAdapter.a(reader)
                11 -> counters = countersAdapter.a(reader)
            }
        }

        reader.p()

        // Checked in declaration order, so when several required keys are missing only the first
        // is reported. For example, with url and nick both absent, the error names url.
        if (url == null) {
            throw c_2.g("url", "url", reader)
        }

        if (id == null) {
            throw c_2.g("id", "id", reader)
        }

        if (hasAdultContent == null) {
            throw c_2.g("hasAdultContent", "hasAdultContent", reader)
        }

        if (channelStatus == null) {
            throw c_2.g("channelStatus", "channelStatus", reader)
        }

        if (nick == null) {
            throw c_2.g("nick", "nick", reader)
        }

        if (garviVo == null) {
            throw c_2.g("garviVo", "garviVo", reader)
        }

        if (avatarUrl == null) {
            throw c_2.g("avatarUrl", "avatarUrl", reader)
        }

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

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(ChannelDto)") }
}

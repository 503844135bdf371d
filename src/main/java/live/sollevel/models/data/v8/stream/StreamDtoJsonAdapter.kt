package live.sollevel.models.data.v8.stream

import T9.C_2
import T9.l_2
import T9.q_2
import T9.v_2
import T9.z_2

import V9.c_2

import live.sollevel.models.data.v8.common.media.MediaDataElem

class StreamDtoJsonAdapter(
    moshi: z_2
) : l_2<StreamDto>() {

    /**
     * Each case in the reading loop is a position in this list: id is 0 and subscriptionLevelId is
     * 9. Reordering or inserting a name shifts every later case.
     */
    private val options = q_2.b.a(
        "id",
        "previewUrl",
        "categoryId",
        "startedAt",
        "endedAt",
        "titleData",
        "title",
        "counters",
        "channelId",
        "subscriptionLevelId"
    )

    private val stringAdapter: l_2<String> = moshi.b(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * This reads the same String type as stringAdapter. Only the declared nullability differs, so
     * endedAt and subscriptionLevelId may come back as null.
     */
    private val nullableStringAdapter: l_2<String?> = moshi.b(
        String::class.java,
        emptySet(),
        "endedAt"
    )

    private val titleDataAdapter = moshi.b<List<MediaDataElem>>(
        C_2.d(List::class.java, MediaDataElem::class.java),
        emptySet(),
        "titleData"
    )

    private val countersAdapter: l_2<StreamCounters> = moshi.b(
        StreamCounters::class.java,
        emptySet(),
        "counters"
    )

    private val channelIdAdapter: l_2<Long> = moshi.b(
        Long::class.java,
        emptySet(),
        "channelId"
    )

    override fun a(
        reader: q_2
    ): StreamDto {
        reader.n()
        var id: String? = null
        var previewUrl: String? = null
        var categoryId: String? = null
        var startedAt: String? = null
        var endedAt: String? = null
        var titleData: List<MediaDataElem>? = null
        var title: String? = null
        var counters: StreamCounters? = null
        var channelId: Long? = null
        var subscriptionLevelId: String? = null
        // A repeated key overwrites the earlier value, so its last occurrence wins.
        while (reader.J()) {
            when (reader.y0(options)) {
                -1 -> {
                    // A -1 result sets no field, and reading continues with the next key.
                    reader.F0()
                    reader.H0()
                }
                0 -> {
                    // An explicit null for a required field fails here, before the remaining keys
                    // are read.
                    id = stringAdapter.a(reader)
                        ?: throw c_2.l(
                            "id",
                            "id",
                            reader
                        )
                }
                1 -> {
                    previewUrl = stringAdapter.a(reader)
                        ?: throw c_2.l(
                            "previewUrl",
                            "previewUrl",
                            reader
                        )
                }
                2 -> {
                    categoryId = stringAdapter.a(reader)
                        ?: throw c_2.l(
                            "categoryId",
                            "categoryId",
                            reader
                        )
                }
                3 -> {
                    startedAt = stringAdapter.a(reader)
                        ?: throw c_2.l(
                            "startedAt",
                            "startedAt",
                            reader
                        )
                }
                // endedAt may be absent or null, and either way it stays null.
                4 -> endedAt = nullableStringAdapter.a(reader)
                5 -> {
                    titleData = titleDataAdapter.a(reader)
                        ?: throw c_2.l(
                            "titleData",
                            "titleData",
                            reader
                        )
                }
                6 -> {
                    title = stringAdapter.a(reader)
                        ?: throw c_2.l(
                            "title",
                            "title",
                            reader
                        )
                }
                7 -> {
                    counters = countersAdapter.a(reader)
                        ?: throw c_2.l(
                            "counters",
                            "counters",
                            reader
                        )
                }
                8 -> {
                    channelId = channelIdAdapter.a(reader)
                        ?: throw c_2.l(
                            "channelId",
                            "channelId",
                            reader
                        )
                }
                // subscriptionLevelId also stays null when it is missing or null.
                9 -> subscriptionLevelId = nullableStringAdapter.a(reader)
            }
        }
        reader.p()
        // These checks catch required keys that never appeared, because a present null already
        // failed inside the loop. endedAt and subscriptionLevelId have no check.
        if (id == null) {
            throw c_2.g(
                "id",
                "id",
                reader
            )
        }
        if (previewUrl == null) {
            throw c_2.g(
                "previewUrl",
                "previewUrl",
                reader
            )
        }
        if (categoryId == null) {
            throw c_2.g(
                "categoryId",
                "categoryId",
                reader
            )
        }
        if (startedAt == null) {
            throw c_2.g(
                "startedAt",
                "startedAt",
                reader
            )
        }
        if (titleData == null) {
            throw c_2.g(
                "titleData",
                "titleData",
                reader
            )
        }
        if (title == null) {
            throw c_2.g(
                "title",
                "title",
                reader
            )
        }
        if (counters == null) {
            throw c_2.g(
                "counters",
                "counters",
                reader
            )
        }
        if (channelId == null) {
            throw c_2.g(
                "channelId",
                "channelId",
                reader
            )
        }
        return StreamDto(
            id = id,
            previewUrl = previewUrl,
            categoryId = categoryId,
            startedAt = startedAt,
            endedAt = endedAt,
            titleData = titleData,
            title = title,
            counters = counters,
            channelId = channelId,
            subscriptionLevelId = subscriptionLevelId
        )
    }

    /**
     * Every key is written in this fixed order, including endedAt and subscriptionLevelId when
     * they are null.
     */
    override fun e(
        writer: v_2,
        value: StreamDto?
    ) {
        // A null StreamDto is rejected here instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.n()
        writer.M("id")
        stringAdapter.e(writer, value.id)
        writer.M("previewUrl")
        stringAdapter.e(writer, value.previewUrl)
        writer.M("categoryId")
        stringAdapter.e(writer, value.categoryId)
        writer.M("startedAt")
        stringAdapter.e(writer, value.startedAt)
        writer.M("endedAt")
        nullableStringAdapter.e(writer, value.endedAt)
        writer.M("titleData")
        titleDataAdapter.e(writer, value.titleData)
        writer.M("title")
        stringAdapter.e(writer, value.title)
        writer.M("counters")
        countersAdapter.e(writer, value.counters)
        writer.M("channelId")
        channelIdAdapter.e(writer, value.channelId)
        writer.M("subscriptionLevelId")
        nullableStringAdapter.e(writer, value.subscriptionLevelId)
        writer.F()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(StreamDto): 20 + 1 + 9 + 1.
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(StreamDto)") }
}

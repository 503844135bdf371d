/*
 * Converts between JSON objects and StreamDto using Moshi's streaming reader and writer. fromJson
 * walks the object's keys once, matching each against a fixed name table and decoding it with one
 * of five delegate adapters taken from the Moshi instance at construction. Values wait in local
 * variables until the object closes, then the eight required fields are checked before StreamDto
 * is built. toJson writes all ten keys in a fixed order with the same delegates. The delegates are
 * fetched only once, so the Moshi instance must already be able to supply adapters for
 * MediaDataElem and StreamCounters when this adapter is created.
 */
package live.sollevel.models.data.v8.stream

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import live.sollevel.models.data.v8.common.media.MediaDataElem

class StreamDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StreamDto>() {

    /**
     * The order here sets the indices that selectName returns, so the when branches in fromJson (0
     * for id through 9 for subscriptionLevelId) must change whenever a name is moved or inserted.
     */
    private val options = JsonReader.Options.of(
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

    /**
     * Shared by all five non-null string properties (id, previewUrl, categoryId, startedAt,
     * title); the "id" label is only the name handed to Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * Serves both endedAt and subscriptionLevelId, the only two properties that may be absent or
     * null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "endedAt"
    )

    private val titleDataAdapter = moshi.adapter<List<MediaDataElem>>(
        Types.newParameterizedType(List::class.java, MediaDataElem::class.java),
        emptySet(),
        "titleData"
    )

    private val countersAdapter: JsonAdapter<StreamCounters> = moshi.adapter(
        StreamCounters::class.java,
        emptySet(),
        "counters"
    )

    private val channelIdAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java,
        emptySet(),
        "channelId"
    )

    override fun fromJson(
        reader: JsonReader
    ): StreamDto {
        reader.beginObject()
        // Every local starts as null, so null after the loop means the key never appeared, or for
        // the two optional fields, that its value was null.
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
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options; that name and its whole value,
            // nested or not, are skipped, so unknown keys do no harm. If a key repeats, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key that is present with a null value fails here at once through
                    // unexpectedNull, which names the property and the reader's path, instead of
                    // waiting for the missing-property checks.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                }
                1 -> {
                    previewUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "previewUrl",
                            "previewUrl",
                            reader
                        )
                }
                2 -> {
                    categoryId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "categoryId",
                            "categoryId",
                            reader
                        )
                }
                3 -> {
                    startedAt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "startedAt",
                            "startedAt",
                            reader
                        )
                }
                // There is no null check, so endedAt stays null both when the key is absent and
                // when its value is null.
                4 -> endedAt = nullableStringAdapter.fromJson(reader)
                5 -> {
                    titleData = titleDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "titleData",
                            "titleData",
                            reader
                        )
                }
                6 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader
                        )
                }
                7 -> {
                    counters = countersAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "counters",
                            "counters",
                            reader
                        )
                }
                8 -> {
                    channelId = channelIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "channelId",
                            "channelId",
                            reader
                        )
                }
                9 -> subscriptionLevelId = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace before any required-field check, so a
        // missing-property error comes only after the whole object is read. The checks run in
        // declaration order, so an object that lacks both id and title reports id.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty(
                "id",
                "id",
                reader
            )
        }
        if (previewUrl == null) {
            throw Util.missingProperty(
                "previewUrl",
                "previewUrl",
                reader
            )
        }
        if (categoryId == null) {
            throw Util.missingProperty(
                "categoryId",
                "categoryId",
                reader
            )
        }
        if (startedAt == null) {
            throw Util.missingProperty(
                "startedAt",
                "startedAt",
                reader
            )
        }
        if (titleData == null) {
            throw Util.missingProperty(
                "titleData",
                "titleData",
                reader
            )
        }
        if (title == null) {
            throw Util.missingProperty(
                "title",
                "title",
                reader
            )
        }
        if (counters == null) {
            throw Util.missingProperty(
                "counters",
                "counters",
                reader
            )
        }
        if (channelId == null) {
            throw Util.missingProperty(
                "channelId",
                "channelId",
                reader
            )
        }
        // The preceding throws smart-cast the eight required locals to non-null here, while
        // endedAt and subscriptionLevelId may still be null.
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

    override fun toJson(
        writer: JsonWriter,
        value: StreamDto?
    ) {
        // A null StreamDto is rejected; writing a nullable value needs the nullSafe() wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("previewUrl")
        stringAdapter.toJson(writer, value.previewUrl)
        writer.name("categoryId")
        stringAdapter.toJson(writer, value.categoryId)
        writer.name("startedAt")
        stringAdapter.toJson(writer, value.startedAt)
        // The names endedAt and subscriptionLevelId are written even when the value is null;
        // whether the key then appears in the output depends on the writer's serializeNulls
        // setting.
        writer.name("endedAt")
        nullableStringAdapter.toJson(writer, value.endedAt)
        writer.name("titleData")
        titleDataAdapter.toJson(writer, value.titleData)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("counters")
        countersAdapter.toJson(writer, value.counters)
        writer.name("channelId")
        channelIdAdapter.toJson(writer, value.channelId)
        writer.name("subscriptionLevelId")
        nullableStringAdapter.toJson(writer, value.subscriptionLevelId)
        writer.endObject()
    }

    /**
     * The capacity 31 equals the text's length: 21 characters up to and including "(", 9 for
     * StreamDto and 1 for ")".
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(StreamDto)") }
}

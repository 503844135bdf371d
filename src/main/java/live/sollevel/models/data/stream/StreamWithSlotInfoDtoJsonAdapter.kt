/*
 * Converts StreamWithSlotInfoDto to and from a JSON object through Moshi. Each property is handled
 * by a delegate adapter that is fetched once from the Moshi instance when the adapter is built.
 * fromJson reads keys in any order and matches each one against the options table by index. It
 * builds the DTO only after the whole object has been read, so a required key that never appeared
 * is reported at the end. toJson writes all eleven keys in a fixed order, and the property slot
 * travels under the JSON key "streamSlot" in both directions.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.host.HostForStreamerDto
import live.sollevel.models.data.slots.SlotDto
import live.sollevel.models.data.textblock.TextBlockDto
import live.sollevel.models.domain.stream.SubscriptionLevelShort

class StreamWithSlotInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StreamWithSlotInfoDto>() {
    /**
     * selectName returns a name's position in this list, and the when branches in fromJson match
     * on those numbers, so inserting or reordering a name means renumbering every later branch.
     */
    val options = JsonReader.Options.of(
        "id", "titleData", "title", "streamSlot", "count", "plannedAt", "isOnline", "category", "subscriptionLevel",
        "previewUrl", "hostForStreamer"
    )
    /**
     * Shared by the id and previewUrl keys. A JSON null for either key is turned into a named
     * error by the unexpectedNull checks in fromJson.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    val titleDataAdapter: JsonAdapter<List<TextBlockDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TextBlockDto::class.java),
        emptySet(),
        "titleData"
    )
    val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * The property is slot, but the JSON key that feeds it is "streamSlot", both in options and in
     * toJson.
     */
    val slotAdapter: JsonAdapter<SlotDto?> = moshi.adapter(SlotDto::class.java, emptySet(), "slot")
    val countAdapter: JsonAdapter<StreamCount?> = moshi.adapter(StreamCount::class.java, emptySet(), "count")
    /**
     * javaObjectType asks Moshi for the boxed Long adapter, so a JSON null reads as null instead
     * of failing the way a primitive long would.
     */
    val plannedAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "plannedAt")
    val isOnlineAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOnline")
    val categoryAdapter: JsonAdapter<Category> = moshi.adapter(Category::class.java, emptySet(), "category")
    val subscriptionLevelAdapter: JsonAdapter<SubscriptionLevelShort?> =
        moshi.adapter(SubscriptionLevelShort::class.java, emptySet(), "subscriptionLevel")
    val hostForStreamerAdapter: JsonAdapter<HostForStreamerDto?> =
        moshi.adapter(HostForStreamerDto::class.java, emptySet(), "hostForStreamer")

    /**
     * id, titleData, category and previewUrl are required. An explicit null for one of them throws
     * at once through unexpectedNull, while an absent key throws only after endObject through
     * missingProperty. The other seven properties stay null when they are absent or null. If a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): StreamWithSlotInfoDto {
        var id: String? = null
        var titleBlock: List<TextBlockDto>? = null
        var title: String? = null
        var slot: SlotDto? = null
        var count: StreamCount? = null
        var plannedAt: Long? = null
        var isOnline: Boolean? = null
        var category: Category? = null
        var subscriptionLevel: SubscriptionLevelShort? = null
        var previewUrl: String? = null
        var hostForStreamer: HostForStreamerDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name matched no option; that name and its value are skipped so extra
            // server fields do not stop parsing.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    titleBlock = titleDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("titleData", "titleData", reader)
                }

                2 -> {
                    title = titleAdapter.fromJson(reader)
                }

                3 -> {
                    slot = slotAdapter.fromJson(reader)
                }

                4 -> {
                    count = countAdapter.fromJson(reader)
                }

                5 -> {
                    plannedAt = plannedAtAdapter.fromJson(reader)
                }

                6 -> {
                    isOnline = isOnlineAdapter.fromJson(reader)
                }

                7 -> {
                    category = categoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("category", "category", reader)
                }

                8 -> {
                    subscriptionLevel = subscriptionLevelAdapter.fromJson(reader)
                }

                9 -> {
                    previewUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "previewUrl",
                        "previewUrl",
                        reader
                    )
                }

                10 -> {
                    hostForStreamer = hostForStreamerAdapter.fromJson(reader)
                }

                -1 -> {
                    // skipName has to come first because selectName leaves an unmatched name
                    // unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in order. For example, a body holding only id and titleData
        // fails on category first, not on previewUrl.
        return StreamWithSlotInfoDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            titleData = titleBlock
                ?: throw Util.missingProperty("titleData", "titleData", reader),
            title = title,
            slot = slot,
            count = count,
            plannedAt = plannedAt,
            isOnline = isOnline,
            category = category ?: throw Util.missingProperty("category", "category", reader),
            subscriptionLevel = subscriptionLevel,
            previewUrl = previewUrl ?: throw Util.missingProperty("previewUrl", "previewUrl", reader),
            hostForStreamer = hostForStreamer
        )
    }

    /**
     * Writes the keys in the same order as options. A null argument throws because this adapter
     * does not wrap itself in nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: StreamWithSlotInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("titleData")
        titleDataAdapter.toJson(writer, value_.titleData)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("streamSlot")
        slotAdapter.toJson(writer, value_.slot)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("plannedAt")
        plannedAtAdapter.toJson(writer, value_.plannedAt)
        writer.name("isOnline")
        isOnlineAdapter.toJson(writer, value_.isOnline)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("subscriptionLevel")
        subscriptionLevelAdapter.toJson(writer, value_.subscriptionLevel)
        writer.name("previewUrl")
        stringAdapter.toJson(writer, value_.previewUrl)
        writer.name("hostForStreamer")
        hostForStreamerAdapter.toJson(writer, value_.hostForStreamer)
        writer.endObject()
    }

    /**
     * Gives "GeneratedJsonAdapter(StreamWithSlotInfoDto)" so the adapter can be recognised in logs
     * and error messages.
     */
    override fun toString(): String = buildString {
        append("GeneratedJsonAdapter").append('(').append("StreamWithSlotInfoDto").append(')')
    }
}

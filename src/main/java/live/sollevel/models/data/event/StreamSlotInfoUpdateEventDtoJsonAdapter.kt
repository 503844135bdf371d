/*
 * Maps StreamSlotInfoUpdateEventDto to and from a JSON object with five keys, using one
 * Moshi-supplied adapter per field. fromJson collects values into local nullable variables while
 * walking the object, then builds the DTO. It throws when "id" or "titleData" is null or missing,
 * while the other three keys may be null or absent. toJson writes all five keys in a fixed order.
 */
package live.sollevel.models.data.event

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.slots.SlotDto
import live.sollevel.models.data.textblock.TextBlockDto
import live.sollevel.models.domain.stream.SubscriptionLevelShort

/**
 * JSON adapter for [StreamSlotInfoUpdateEventDto].
 */
@Suppress("unused")
class StreamSlotInfoUpdateEventDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<StreamSlotInfoUpdateEventDto>() {
    /**
     * Positions matter: selectName returns 0 for "id" up to 4 for "subscriptionLevel", matching
     * the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "titleData", "category", "streamSlot", "subscriptionLevel"
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val titleDataAdapter: JsonAdapter<List<TextBlockDto>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, TextBlockDto::class.java), emptySet(), "titleData"
        )

    /**
     * Typed nullable, and fromJson stores its result without a null check, unlike the id and
     * titleData results; the next two adapters work the same way.
     */
    private val categoryAdapter: JsonAdapter<Category?> =
        moshi.adapter(Category::class.java, emptySet(), "category")

    private val streamSlotAdapter: JsonAdapter<SlotDto?> =
        moshi.adapter(SlotDto::class.java, emptySet(), "streamSlot")

    private val subscriptionLevelAdapter: JsonAdapter<SubscriptionLevelShort?> =
        moshi.adapter(SubscriptionLevelShort::class.java, emptySet(), "subscriptionLevel")

    override fun fromJson(reader: JsonReader): StreamSlotInfoUpdateEventDto {
        // Each local stays null until its key is read, so for the three optional fields a missing
        // key and an explicit JSON null end up the same.
        var id: String? = null
        var titleData: List<TextBlockDto>? = null
        var category: Category? = null
        var streamSlot: SlotDto? = null
        var subscriptionLevel: SubscriptionLevelShort? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = idAdapter.fromJson(reader)?:throw Util.unexpectedNull("id", "id", reader)

                1 -> titleData = titleDataAdapter.fromJson(reader)?:throw Util.unexpectedNull("titleData", "titleData", reader)

                // With no null check here, {"id":"a","titleData":[]} returns a DTO whose category,
                // streamSlot and subscriptionLevel are all null.
                2 -> category = categoryAdapter.fromJson(reader)

                3 -> streamSlot = streamSlotAdapter.fromJson(reader)

                4 -> subscriptionLevel = subscriptionLevelAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The missing-property checks run in argument order, so an object lacking both "id" and
        // "titleData" reports "id".
        return StreamSlotInfoUpdateEventDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            titleData = titleData ?: throw Util.missingProperty("titleData", "titleData", reader),
            category = category,
            streamSlot = streamSlot,
            subscriptionLevel = subscriptionLevel
        )
    }

    override fun toJson(writer: JsonWriter, value_: StreamSlotInfoUpdateEventDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("titleData")
        titleDataAdapter.toJson(writer, value_.titleData)
        // Nullable values are handed straight to their adapters, so what a null produces in the
        // output is left to those adapters and the writer.
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("streamSlot")
        streamSlotAdapter.toJson(writer, value_.streamSlot)
        writer.name("subscriptionLevel")
        subscriptionLevelAdapter.toJson(writer, value_.subscriptionLevel)
        writer.endObject()
    }

    /**
     * 21 prefix characters, 28 for the class name and 1 closing parenthesis give 50.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("StreamSlotInfoUpdateEventDto").append(')')
    }
}

/*
 * Reads and writes StreamWithSlotInfo as a flat JSON object, one name per constructor parameter.
 * fromJson gathers each value into a nullable local and rejects explicit JSON nulls for non-null
 * fields. Absent required fields are rejected only after the whole object is read. It then builds
 * the instance either with a direct call or, when a defaulted field was absent, through Kotlin's
 * synthetic defaults constructor found by reflection and cached. The options list, the when
 * indices, the mask bits and the reflected parameter list all follow the data class's declaration
 * order, so any change to its parameters must update all four.
 */
package live.sollevel.models.domain.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import live.sollevel.models.data.stream.StreamCount
import live.sollevel.models.domain.textblock.TextBlock

import dalvafen.DalvaFen
import streamowner.StreamOwner
import streamslot.StreamSlot

class StreamWithSlotInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StreamWithSlotInfo>() {

    /**
     * Positions here are the indices selectName returns and the when branches in fromJson match
     * on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "slot", "count", "plannedAt", "category", "subscriptionLevel", "previewUrl",
        "hostDisplayName", "id", "isOnline", "title", "titleData", "owner", "channelUrl",
    )
    /**
     * Created once per adapter instance; the last argument names the field in Moshi's lookup
     * errors.
     */
    private val slotAdapter: JsonAdapter<StreamSlot> = moshi.adapter(StreamSlot::class.java, emptySet(), "slot")
    private val countAdapter: JsonAdapter<StreamCount?> = moshi.adapter(StreamCount::class.java, emptySet(), "count")
    /**
     * Uses the boxed Long so a JSON null can be read as a null plannedAt.
     */
    private val plannedAtAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "plannedAt")
    private val categoryAdapter: JsonAdapter<DalvaFen?> = moshi.adapter(DalvaFen::class.java, emptySet(), "category")
    private val subscriptionLevelAdapter: JsonAdapter<SubscriptionLevelShort?> = moshi.adapter(SubscriptionLevelShort::class.java, emptySet(), "subscriptionLevel")
    /**
     * This one string adapter is shared by previewUrl, id, title and channelUrl.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "previewUrl")
    private val hostDisplayNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "hostDisplayName")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOnline")
    private val titleDataAdapter: JsonAdapter<List<TextBlock>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, TextBlock::class.java),
        emptySet(),
        "titleData",
    )
    private val ownerAdapter: JsonAdapter<StreamOwner> = moshi.adapter(StreamOwner::class.java, emptySet(), "owner")

    /**
     * Filled lazily on the first read that needs defaults. A race only repeats the lookup, and
     * either thread stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StreamWithSlotInfo>? = null

    @Suppress("CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): StreamWithSlotInfo {
        var slot: StreamSlot? = null
        var count: StreamCount? = null
        var plannedAt: Long? = null
        var category: DalvaFen? = null
        var subscriptionLevel: SubscriptionLevelShort? = null
        var previewUrl: String? = null
        var hostDisplayName: String? = null
        var id: String? = null
        var isOnline: Boolean? = null
        var title: String? = null
        var titleData: List<TextBlock>? = null
        var owner: StreamOwner? = null
        var channelUrl: String? = null
        // Set bits mark parameters left at their defaults: hostDisplayName (0x40) and title (0x200).
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped with their values, so extra JSON fields are
            // ignored. If a name repeats, the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null fails here with unexpectedNull, while an absent slot fails
                // later with missingProperty.
                0 -> {
                    slot = slotAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "slot",
                        "slot",
                        reader,
                    )
                }

                // Nullable fields accept JSON null and stay null when absent.
                1 -> count = countAdapter.fromJson(reader)
                2 -> plannedAt = plannedAtAdapter.fromJson(reader)
                3 -> category = categoryAdapter.fromJson(reader)
                4 -> subscriptionLevel = subscriptionLevelAdapter.fromJson(reader)
                5 -> previewUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "previewUrl",
                    "previewUrl",
                    reader,
                )

                6 -> {
                    hostDisplayName = hostDisplayNameAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on rather than replaced by the default.
                    mask = mask and 0x40.inv()
                }

                7 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )

                8 -> isOnline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isOnline",
                    "isOnline",
                    reader,
                )

                9 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                    // Reached only for a non-null title, because a null title throws first.
                    mask = mask and 0x200.inv()
                }

                10 -> titleData = titleDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "titleData",
                    "titleData",
                    reader,
                )

                11 -> owner = ownerAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "owner",
                    "owner",
                    reader,
                )

                12 -> channelUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channelUrl",
                    "channelUrl",
                    reader,
                )
            }
        }
        reader.endObject()

        // -1 with bits 0x40 and 0x200 cleared is -1 - 64 - 512 = -577, so both defaulted fields
        // were present and the direct call can be used. If the JSON has title but not
        // hostDisplayName, the mask is -513 and the reflective path fills in the default.
        return if (mask == -577) {
            // title cannot be null here, because its bit is only cleared after a non-null read.
            StreamWithSlotInfo(
                slot = slot ?: throw Util.missingProperty("slot", "slot", reader),
                count = count,
                plannedAt = plannedAt,
                category = category,
                subscriptionLevel = subscriptionLevel,
                previewUrl = previewUrl ?: throw Util.missingProperty(
                    "previewUrl",
                    "previewUrl",
                    reader,
                ),
                hostDisplayName = hostDisplayName,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isOnline = isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
                title = title as String,
                titleData = titleData ?: throw Util.missingProperty(
                    "titleData",
                    "titleData",
                    reader,
                ),
                owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
                channelUrl = channelUrl
                    ?: throw Util.missingProperty("channelUrl", "channelUrl", reader),
            )
        } else {
            // At least one defaulted field was absent, so the synthetic constructor applies
            // defaults for every parameter whose mask bit is still set.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The thirteen declared parameter types are followed by the Int mask and Kotlin's
                // DefaultConstructorMarker, the shape of the synthetic defaults constructor.
                localConstructor = StreamWithSlotInfo::class.java.getDeclaredConstructor(
                    StreamSlot::class.java,
                    StreamCount::class.java,
                    Long::class.javaObjectType,
                    DalvaFen::class.java,
                    SubscriptionLevelShort::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    StreamOwner::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            }
            // The required fields are still checked for absence before the call. The marker
            // argument is passed as null.
            localConstructor.newInstance(
                slot ?: throw Util.missingProperty("slot", "slot", reader),
                count,
                plannedAt,
                category,
                subscriptionLevel,
                previewUrl ?: throw Util.missingProperty(
                    "previewUrl",
                    "previewUrl",
                    reader,
                ),
                hostDisplayName,
                id ?: throw Util.missingProperty("id", "id", reader),
                isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
                title,
                titleData ?: throw Util.missingProperty("titleData", "titleData", reader),
                owner ?: throw Util.missingProperty("owner", "owner", reader),
                channelUrl ?: throw Util.missingProperty(
                    "channelUrl",
                    "channelUrl",
                    reader,
                ),
                mask,
                null,
            )
        }
    }

    /**
     * A null value throws, so callers must wrap this adapter with nullSafe to write nullable
     * values.
     */
    override fun toJson(writer: JsonWriter, value: StreamWithSlotInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all thirteen names in declaration order; nullable fields go through their own
        // adapters.
        writer.beginObject()
        writer.name("slot")
        slotAdapter.toJson(writer, value.slot)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("plannedAt")
        plannedAtAdapter.toJson(writer, value.plannedAt)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("subscriptionLevel")
        subscriptionLevelAdapter.toJson(writer, value.subscriptionLevel)
        writer.name("previewUrl")
        stringAdapter.toJson(writer, value.previewUrl)
        writer.name("hostDisplayName")
        hostDisplayNameAdapter.toJson(writer, value.hostDisplayName)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("isOnline")
        booleanAdapter.toJson(writer, value.isOnline)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("titleData")
        titleDataAdapter.toJson(writer, value.titleData)
        writer.name("owner")
        ownerAdapter.toJson(writer, value.owner)
        writer.name("channelUrl")
        stringAdapter.toJson(writer, value.channelUrl)
        writer.endObject()
    }

    /**
     * The capacity 40 is only an initial buffer size for the label.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("StreamWithSlotInfo").append(')')
    }
}

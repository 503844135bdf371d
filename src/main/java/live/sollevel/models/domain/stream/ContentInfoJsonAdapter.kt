/*
 * Converts ContentInfo to and from JSON objects with Moshi, handing each property to an adapter
 * obtained once from the Moshi instance when the adapter is built. fromJson matches keys through
 * the options table and keeps each value in a local. It then rejects required properties that are
 * absent or null and builds the object. A bit mask records which defaultable properties, category
 * and momentAuthor, were seen. When both were seen, the primary constructor is called; otherwise a
 * reflective default-argument constructor, cached in constructorRef, fills in the rest. toJson
 * writes all eighteen keys in a fixed order.
 */
package live.sollevel.models.domain.stream

import category.DalvaFen
import channel.ChannelStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.channel.ChannelCoverType
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.stream.StreamInfoDto
import live.sollevel.models.domain.textblock.TextBlock
import moment.MomentAuthor
import java.lang.reflect.Constructor

class ContentInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContentInfo>() {
    /**
     * selectName returns the position of a key in this list, so the when branches in fromJson
     * depend on this exact order. Inserting or reordering a name shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "donationUrl",
            "category",
            "channelStatus",
            "startTime",
            "endTime",
            "count",
            "isLiked",
            "title",
            "data",
            "titleData",
            "hostDisplayName",
            "momentAuthor",
            "channelCoverType",
            "lastRecordTitleData",
            "subscriptionLevelStream",
            "slotUrl",
            "isOnline"
        )

    /**
     * Shared by id, donationUrl, title and hostDisplayName. The last argument only names the field
     * in error messages from the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val categoryAdapter: JsonAdapter<DalvaFen?> =
        moshi.adapter(DalvaFen::class.java, emptySet(), "category")

    private val channelStatusAdapter: JsonAdapter<ChannelStatus> =
        moshi.adapter(ChannelStatus::class.java, emptySet(), "channelStatus")

    /**
     * Uses a boxed Long so that a JSON null can come back as null. Shared by startTime and
     * endTime.
     */
    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")

    private val countAdapter: JsonAdapter<StreamInfoDto.CountDto> =
        moshi.adapter(StreamInfoDto.CountDto::class.java, emptySet(), "count")

    /**
     * Built for primitive boolean, but fromJson still returns a nullable Boolean, which is why the
     * isLiked and isOnline branches can reject null. Shared by both of those properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isLiked")

    private val playbackDataAdapter: JsonAdapter<PlaybackData?> =
        moshi.adapter(PlaybackData::class.java, emptySet(), "data")

    /**
     * Built from a parameterized type so that the TextBlock element type is kept, which
     * List::class alone would lose. Also reused for lastRecordTitleData.
     */
    private val titleDataAdapter: JsonAdapter<List<TextBlock>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TextBlock::class.java
            ), emptySet(), "titleData"
        )

    private val momentAuthorAdapter: JsonAdapter<MomentAuthor?> =
        moshi.adapter(MomentAuthor::class.java, emptySet(), "momentAuthor")

    private val channelCoverTypeAdapter: JsonAdapter<ChannelCoverType?> =
        moshi.adapter(ChannelCoverType::class.java, emptySet(), "channelCoverType")

    private val subscriptionLevelAdapter: JsonAdapter<SubscriptionLevelForContent?> =
        moshi.adapter(SubscriptionLevelForContent::class.java, emptySet(), "subscriptionLevelStream")

    private val slotUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "slotUrl")

    @Volatile
    private var constructorRef: Constructor<ContentInfo>? = null

    override fun toString(): String =
        "GeneratedJsonAdapter(ContentInfo)"

    override fun fromJson(reader: JsonReader): ContentInfo {
        // Starts with all 32 bits set. Bit n stands for constructor parameter n, and a set bit
        // tells the default-argument constructor to use that parameter's default. A bit is cleared
        // once its property is read from JSON.
        var mask = -1

        var id: String? = null
        var donationUrl: String? = null
        var category: DalvaFen? = null
        var channelStatus: ChannelStatus? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var count: StreamInfoDto.CountDto? = null
        var isLiked: Boolean? = null
        var title: String? = null
        var data: PlaybackData? = null
        var titleData: List<TextBlock>? = null
        var hostDisplayName: String? = null
        var momentAuthor: MomentAuthor? = null
        var channelCoverType: ChannelCoverType? = null
        var lastRecordTitleData: List<TextBlock>? = null
        var subscriptionLevelStream: SubscriptionLevelForContent? = null
        var slotUrl: String? = null
        var isOnline: Boolean? = null

        reader.beginObject()
        // Every local starts null and is overwritten on each matching key, so a repeated key keeps
        // its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> reader.run {
                    skipName()
                    skipValue()
                }

                // For a required non-null property, an explicit JSON null fails here at once,
                // while an absent key is only caught after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                1 -> donationUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "donationUrl",
                    "donationUrl",
                    reader
                )

                2 -> {
                    category = categoryAdapter.fromJson(reader)
                    // 0xfffffffb has only bit 2 clear, which marks category (parameter 2) as
                    // supplied even when its value was null.
                    mask = mask.and(0xfffffffb.toInt())
                }

                3 -> channelStatus = channelStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channelStatus",
                    "channelStatus",
                    reader
                )

                // For a nullable property without a default, a null or absent value just leaves
                // the local null.
                4 -> startTime = longAdapter.fromJson(reader)
                5 -> endTime = longAdapter.fromJson(reader)
                6 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count",
                    "count",
                    reader
                )

                7 -> isLiked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isLiked",
                    "isLiked",
                    reader
                )

                8 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title",
                    "title",
                    reader
                )

                9 -> data = playbackDataAdapter.fromJson(reader)
                10 -> titleData = titleDataAdapter.fromJson(reader)
                11 -> hostDisplayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "hostDisplayName",
                    "hostDisplayName",
                    reader
                )

                12 -> {
                    momentAuthor = momentAuthorAdapter.fromJson(reader)
                    // 0xffffefff clears bit 12, which stands for momentAuthor, the only other
                    // parameter with a default.
                    mask = mask.and(0xffffefff.toInt())
                }

                13 -> channelCoverType = channelCoverTypeAdapter.fromJson(reader)
                14 -> lastRecordTitleData = titleDataAdapter.fromJson(reader)
                15 -> subscriptionLevelStream = subscriptionLevelAdapter.fromJson(reader)
                16 -> slotUrl = slotUrlAdapter.fromJson(reader)
                17 -> isOnline = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isOnline",
                    "isOnline",
                    reader
                )
            }
        }
        reader.endObject()
        // 0xffffeffb is -1 with bits 2 and 12 cleared, which is reached only when both category
        // and momentAuthor appeared. Example: JSON with category but no momentAuthor leaves mask
        // at 0xfffffffb, so the else branch runs.
        if (mask == 0xffffeffb.toInt()) {
            // Both defaults were supplied, so the ordinary constructor is called directly.
            // missingProperty throws for each required property whose key never appeared.
            return ContentInfo(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                donationUrl = donationUrl ?: throw Util.missingProperty(
                    "donationUrl",
                    "donationUrl",
                    reader
                ),
                category = category,
                channelStatus = channelStatus ?: throw Util.missingProperty(
                    "channelStatus",
                    "channelStatus",
                    reader
                ),
                startTime = startTime,
                endTime = endTime,
                count = count ?: throw Util.missingProperty("count", "count", reader),
                isLiked = isLiked ?: throw Util.missingProperty("isLiked", "isLiked", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                data = data,
                titleData = titleData,
                hostDisplayName = hostDisplayName ?: throw Util.missingProperty(
                    "hostDisplayName",
                    "hostDisplayName",
                    reader
                ),
                momentAuthor = momentAuthor,
                channelCoverType = channelCoverType,
                lastRecordTitleData = lastRecordTitleData,
                subscriptionLevelStream = subscriptionLevelStream,
                slotUrl = slotUrl,
                isOnline = isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader)
            )
        } else {
            // Looks up the default-argument constructor by its parameter types: the eighteen
            // declared types, with primitive boolean for isLiked and isOnline and boxed Long for
            // the nullable times, followed by an Int mask and the marker class. The result is
            // stored in constructorRef for later calls.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ContentInfo> =
                this.constructorRef ?: ContentInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    DalvaFen::class.java,
                    ChannelStatus::class.java,
                    java.lang.Long::class.java,
                    java.lang.Long::class.java,
                    StreamInfoDto.CountDto::class.java,
                    java.lang.Boolean.TYPE,
                    String::class.java,
                    PlaybackData::class.java,
                    java.util.List::class.java,
                    String::class.java,
                    MomentAuthor::class.java,
                    ChannelCoverType::class.java,
                    java.util.List::class.java,
                    SubscriptionLevelForContent::class.java,
                    String::class.java,
                    java.lang.Boolean.TYPE,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Passes the mask so that parameters whose bits are still set (category, momentAuthor
            // or both) take their declared defaults. The trailing null fills the marker parameter.
            // Required properties are checked the same way as in the direct path.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                donationUrl ?: throw Util.missingProperty("donationUrl", "donationUrl", reader),
                category,
                channelStatus ?: throw Util.missingProperty(
                    "channelStatus",
                    "channelStatus",
                    reader
                ),
                startTime,
                endTime,
                count ?: throw Util.missingProperty("count", "count", reader),
                isLiked ?: throw Util.missingProperty("isLiked", "isLiked", reader),
                title ?: throw Util.missingProperty("title", "title", reader),
                data,
                titleData,
                hostDisplayName ?: throw Util.missingProperty(
                    "hostDisplayName",
                    "hostDisplayName",
                    reader
                ),
                momentAuthor,
                channelCoverType,
                lastRecordTitleData,
                subscriptionLevelStream,
                slotUrl,
                isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
                mask,
                null
            )
        }
    }

    /**
     * Writes every property in declaration order whatever its value. Nullable values go through
     * their adapters, and whether a null key appears then depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: ContentInfo?) {
        // Null is refused because the adapter itself is non-null; wrapping it with nullSafe()
        // deals with null before this method is reached.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("donationUrl")
        stringAdapter.toJson(writer, value.donationUrl)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("channelStatus")
        channelStatusAdapter.toJson(writer, value.channelStatus)
        writer.name("startTime")
        longAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("isLiked")
        booleanAdapter.toJson(writer, value.isLiked)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("data")
        playbackDataAdapter.toJson(writer, value.data)
        writer.name("titleData")
        titleDataAdapter.toJson(writer, value.titleData)
        writer.name("hostDisplayName")
        stringAdapter.toJson(writer, value.hostDisplayName)
        writer.name("momentAuthor")
        momentAuthorAdapter.toJson(writer, value.momentAuthor)
        writer.name("channelCoverType")
        channelCoverTypeAdapter.toJson(writer, value.channelCoverType)
        writer.name("lastRecordTitleData")
        titleDataAdapter.toJson(writer, value.lastRecordTitleData)
        writer.name("subscriptionLevelStream")
        subscriptionLevelAdapter.toJson(writer, value.subscriptionLevelStream)
        writer.name("slotUrl")
        slotUrlAdapter.toJson(writer, value.slotUrl)
        writer.name("isOnline")
        booleanAdapter.toJson(writer, value.isOnline)
        writer.endObject()
    }
}

/*
 * Converts between JSON objects and StreamInfoDto in both directions through Moshi. The
 * constructor obtains one delegate adapter per value type from the supplied Moshi instance, and
 * several of them serve more than one key. fromJson matches each key against the options table by
 * index, reads its value into a local variable and then builds the object. Required values are
 * checked twice: a JSON null fails while reading, and an absent key fails when the object is
 * built. A bitmask records whether category was present; when it was not, construction goes
 * through a reflectively looked-up default-arguments constructor, which is cached in
 * cachedConstructor for later calls.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.accessRestriction.AccessRestrictionsDto
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.centrifuge.PrivateToken
import live.sollevel.models.data.host.HostForStreamerDto
import live.sollevel.models.data.textblock.TextBlockDto
import java.lang.reflect.Constructor

/**
 * Reads and writes StreamInfoDto. Two JSON keys differ from the property names: hostForStreamer →
 * hostApiForStreamer and subscriptionLevel → subscriptionLevelStream.
 */
class StreamInfoDtoJsonAdapter(moshi: Moshi): JsonAdapter<StreamInfoDto>() {

    /**
     * Each name's position in this list is its branch number in fromJson's when: "id" is 0,
     * "hostForStreamer" is 14 and "plannedAt" is 30. Inserting or reordering a name shifts every
     * later index, so the branches must be renumbered to match. Names not in the list make
     * selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "daNick", "category",
        "isOnline", "isEnded", "isLiked", "startTime", "endTime", "count", "title", "data",
        "titleData", "previewUrl", "wsChatChannel", "hostForStreamer", "wsChatChannelPrivate",
        "wsLimitedChatChannel", "wsLimitedChatChannelPrivate", "wsStreamChannel",
        "wsStreamChannelPrivate", "wsVelroVoChannel", "chatSettings",
        "isBlackListedByUser", "isChatModerator", "hasChatPinnedMessage", "isHidden",
        "accessRestrictions", "subscriptionLevel", "subscriptionLevels", "createdAt", "plannedAt")
    /**
     * Shared by every required string key: id, daNick, title, previewUrl, wsChatChannel and
     * wsStreamChannel. Each read site enforces non-null with ?: throw; this adapter does not.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )
    /**
     * Its result is stored without a null check, so a JSON null for category gives a null
     * category.
     */
    private val categoryAdapter: JsonAdapter<Category> = moshi.adapter(
        Category::class.java,
        emptySet(), "category"
    )
    /**
     * Handles the required flags isOnline, isEnded, isBlackListedByUser and isChatModerator; each
     * read site throws if the value comes back null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "isOnline"
    )
    /**
     * Uses the boxed Boolean so that a JSON null can be kept as null; it serves isLiked,
     * hasChatPinnedMessage and isHidden, none of which is null-checked.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isLiked"
    )
    /**
     * Boxed Long shared by the optional timestamps startTime, endTime and plannedAt, each of which
     * may stay null.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "startTime"
    )
    private val countDtoAdapter: JsonAdapter<StreamInfoDto.CountDto> = moshi.adapter(
        StreamInfoDto.CountDto::class.java,
        emptySet(), "count"
    )
    /**
     * The result is not null-checked, so a missing or null data array leaves data null;
     * textBlockListAdapter below treats titleData the same way.
     */
    private val playbackDataListAdapter: JsonAdapter<List<PlaybackDataDto>> = moshi.adapter(
        newParameterizedType(
            List::class.java,
            PlaybackDataDto::class.java
        ), emptySet(), "data"
    )
    private val textBlockListAdapter: JsonAdapter<List<TextBlockDto>> = moshi.adapter(
        newParameterizedType(
            List::class.java,
            TextBlockDto::class.java
        ), emptySet(), "titleData"
    )
    /**
     * Nullable; its result is stored without any check, so a missing or null value leaves the
     * property null.
     */
    private val hostForStreamerAdapter: JsonAdapter<HostForStreamerDto?> = moshi.adapter(
        HostForStreamerDto::class.java, emptySet(),
        "hostApiForStreamer"
    )
    /**
     * Resolves to the same String type as stringAdapter but serves keys whose null is accepted:
     * wsChatChannelPrivate, wsStreamChannelPrivate and wsVelroVoChannel.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "wsChatChannelPrivate"
    )
    /**
     * Serves both wsLimitedChatChannel and wsLimitedChatChannelPrivate; null is accepted for each.
     */
    private val privateTokenAdapter: JsonAdapter<PrivateToken?> = moshi.adapter(
        PrivateToken::class.java, emptySet(),
        "wsLimitedChatChannel"
    )
    private val chatSettingsAdapter: JsonAdapter<StreamInfoDto.ChatSettingsDto> = moshi.adapter(
        StreamInfoDto.ChatSettingsDto::class.java,
        emptySet(), "chatSettings"
    )
    private val accessRestrictionsAdapter: JsonAdapter<AccessRestrictionsDto> = moshi.adapter(
        AccessRestrictionsDto::class.java, emptySet(),
        "accessRestrictions"
    )
    /**
     * Its result is stored unchecked, so a JSON null for subscriptionLevel is kept as null.
     */
    private val subscriptionLevelAdapter: JsonAdapter<SubscriptionLevelForContent> = moshi.adapter(
        SubscriptionLevelForContent::class.java,
        emptySet(), "subscriptionLevelStream"
    )
    private val subscriptionLevelListAdapter: JsonAdapter<List<SubscriptionLevelForContent>> =
        moshi.adapter(
            newParameterizedType(
                List::class.java,
                SubscriptionLevelForContent::class.java
            ), emptySet(), "subscriptionLevels"
        )
    /**
     * Primitive long, used only for createdAt, which is required; plannedAt uses the boxed
     * longAdapter instead.
     */
    private val longPrimitiveAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(),
        "createdAt"
    )
    @Volatile
    private var cachedConstructor: Constructor<StreamInfoDto>? = null

    /**
     * Reads one JSON object and returns a StreamInfoDto, throwing if a required key is absent or
     * holds null. Keys may arrive in any order; if a key appears twice, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): StreamInfoDto {
        // Starts with all 32 bits set. Bit n stands for constructor parameter n still needing its
        // default. Only bit 2 (value 4), for category, is ever cleared here.
        var mask = -1
        var streamId: String? = null
        var daNick: String? = null
        var category: Category? = null
        var isOnline: Boolean? = null
        var isEnded: Boolean? = null
        var isLiked: Boolean? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var counts: StreamInfoDto.CountDto? = null
        var title: String? = null
        var playbackData: List<PlaybackDataDto>? = null
        var titleBlocks: List<TextBlockDto>? = null
        var previewUrl: String? = null
        var chatChannel: String? = null
        var hostForStreamer: HostForStreamerDto? = null
        var chatChannelPrivate: String? = null
        var limitedChatToken: PrivateToken? = null
        var limitedChatTokenPrivate: PrivateToken? = null
        var streamChannel: String? = null
        var streamChannelPrivate: String? = null
        var velroVoChannel: String? = null
        var chatSettings: StreamInfoDto.ChatSettingsDto? = null
        var isBlackListedByUser: Boolean? = null
        var isChatModerator: Boolean? = null
        var hasChatPinnedMessage: Boolean? = null
        var isHidden: Boolean? = null
        var accessRestrictions: AccessRestrictionsDto? = null
        var subscriptionLevel: SubscriptionLevelForContent? = null
        var subscriptionLevels: List<SubscriptionLevelForContent>? = null
        var createdAt: Long? = null
        var plannedAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options. The branch then
            // consumes the value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped: skipName and skipValue consume the name and its
                    // whole value, nested objects included, so the loop stays aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here throws at once with the key name, before later keys are read.
                // An absent key is only caught after the loop.
                0 -> streamId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> daNick = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("daNick", "daNick", reader)
                // The bit is cleared even when the value is JSON null, so an explicit null reaches
                // the constructor as null instead of the default.
                2 -> {
                    category = categoryAdapter.fromJson(reader)
                    // Clearing bit 2 marks the defaulted category as explicitly set
                    mask = mask and 4.inv()
                }
                3 -> isOnline = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isOnline", "isOnline", reader)
                4 -> isEnded = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isEnded", "isEnded", reader)
                5 -> isLiked = nullableBooleanAdapter.fromJson(reader)

                6 -> startTime = longAdapter.fromJson(reader)

                7 -> endTime = longAdapter.fromJson(reader)

                8 -> counts = countDtoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)

                9 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                10 -> playbackData = playbackDataListAdapter.fromJson(reader)

                11 -> titleBlocks = textBlockListAdapter.fromJson(reader)

                12 -> previewUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("previewUrl", "previewUrl", reader)

                13 -> chatChannel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("wsChatChannel", "wsChatChannel", reader)

                // Null is accepted here, unlike the required keys around it.
                14 -> hostForStreamer = hostForStreamerAdapter.fromJson(reader)

                15 -> chatChannelPrivate = nullableStringAdapter.fromJson(reader)

                16 -> limitedChatToken = privateTokenAdapter.fromJson(reader)
                17 -> limitedChatTokenPrivate = privateTokenAdapter.fromJson(reader)
                18 -> streamChannel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("wsStreamChannel", "wsStreamChannel", reader)
                19 -> streamChannelPrivate = nullableStringAdapter.fromJson(reader)

                20 -> velroVoChannel = nullableStringAdapter.fromJson(reader)

                21 -> chatSettings = chatSettingsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("chatSettings", "chatSettings", reader)

                22 -> isBlackListedByUser = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isBlackListedByUser", "isBlackListedByUser",
                        reader
                    )

                23 -> isChatModerator = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isChatModerator", "isChatModerator", reader)

                24 -> hasChatPinnedMessage = nullableBooleanAdapter.fromJson(reader)
                25 -> isHidden = nullableBooleanAdapter.fromJson(reader)
                26 -> accessRestrictions = accessRestrictionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "accessRestrictions", "accessRestrictions",
                        reader
                    )

                27 -> subscriptionLevel = subscriptionLevelAdapter.fromJson(reader)
                28 -> subscriptionLevels = subscriptionLevelListAdapter.fromJson(reader)
                // createdAt is read as a primitive long, but the local is a nullable Long so that
                // a missing key can still be detected after the loop.
                29 -> createdAt = longPrimitiveAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
                30 -> plannedAt = longAdapter.fromJson(reader)
            }
        }
        // endObject expects the reader to be at the end of this object; the loop has consumed
        // every name and value by this point.
        reader.endObject()
        // 0xfffffffb is -5, meaning every bit set except bit 2. Example: JSON that includes
        // category leaves mask at -5 and takes this direct constructor call. JSON without it
        // leaves mask at -1 and falls through to the reflective path, so the declared default for
        // category is applied.
        if (mask == 0xfffffffb.toInt()) {
            // Every required local is checked again here, because an absent key never reached the
            // unexpectedNull checks in the loop.
            return StreamInfoDto(
                id = streamId
                    ?: throw Util.missingProperty("id", "id", reader),
                daNick = daNick
                    ?: throw Util.missingProperty("daNick", "daNick", reader),
                category = category,
                isOnline = isOnline
                    ?: throw Util.missingProperty("isOnline", "isOnline", reader),
                isEnded = isEnded
                    ?: throw Util.missingProperty("isEnded", "isEnded", reader),
                isLiked = isLiked,
                startTime = startTime,
                endTime = endTime,
                count = counts
                    ?: throw Util.missingProperty("count", "count", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                data = playbackData,
                titleData = titleBlocks,
                previewUrl = previewUrl
                    ?: throw Util.missingProperty("previewUrl", "previewUrl", reader),
                wsChatChannel = chatChannel
                    ?: throw Util.missingProperty("wsChatChannel", "wsChatChannel", reader),
                hostApiForStreamer = hostForStreamer,
                wsChatChannelPrivate = chatChannelPrivate,
                wsLimitedChatChannel = limitedChatToken,
                wsLimitedChatChannelPrivate = limitedChatTokenPrivate,
                wsStreamChannel = streamChannel
                    ?: throw Util.missingProperty(
                        "wsStreamChannel", "wsStreamChannel",
                        reader
                    ),
                wsStreamChannelPrivate = streamChannelPrivate,
                wsVelroVoChannel = velroVoChannel,
                chatSettings = chatSettings
                    ?: throw Util.missingProperty("chatSettings", "chatSettings", reader),
                isBlackListedByUser = isBlackListedByUser
                    ?: throw Util.missingProperty(
                        "isBlackListedByUser", "isBlackListedByUser",
                        reader
                    ),
                isChatModerator = isChatModerator
                    ?: throw Util.missingProperty("isChatModerator", "isChatModerator", reader),
                hasChatPinnedMessage = hasChatPinnedMessage,
                isHidden = isHidden,
                accessRestrictions = accessRestrictions
                    ?: throw Util.missingProperty(
                        "accessRestrictions", "accessRestrictions",
                        reader
                    ),
                subscriptionLevelStream = subscriptionLevel,
                subscriptionLevels = subscriptionLevels,
                createdAt = createdAt
                    ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                plannedAt = plannedAt
            )
        }
        // The parameter types follow the constructor's declaration order: the 31 properties, then
        // an Int for the mask and the marker type. Non-null Boolean and Long properties use
        // javaPrimitiveType and nullable ones use javaObjectType; any mismatch makes
        // getDeclaredConstructor throw NoSuchMethodException.
        val constructorRef =
            cachedConstructor ?: StreamInfoDto::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java, Category::class.java, Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, StreamInfoDto.CountDto::class.java, String::class.java, List::class.java,
                List::class.java, String::class.java, String::class.java, HostForStreamerDto::class.java,
                String::class.java, PrivateToken::class.java, PrivateToken::class.java, String::class.java,
                String::class.java, String::class.java, StreamInfoDto.ChatSettingsDto::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, AccessRestrictionsDto::class.java,
                SubscriptionLevelForContent::class.java, List::class.java, Long::class.javaPrimitiveType,
                Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Stored so that later calls skip the reflective lookup.
                cachedConstructor = it
            }
        // Arguments must follow that same order. mask tells the constructor which parameters to
        // replace with their declared defaults, and bits for parameters without a default have no
        // effect. The trailing null fills the marker slot.
        return constructorRef.newInstance(
            streamId ?: throw Util.missingProperty("id", "id", reader),
            daNick ?: throw Util.missingProperty("daNick", "daNick", reader), category,
            isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
            isEnded ?: throw Util.missingProperty("isEnded", "isEnded", reader), isLiked, startTime, endTime,
            counts ?: throw Util.missingProperty("count", "count", reader),
            title ?: throw Util.missingProperty("title", "title", reader), playbackData, titleBlocks,
            previewUrl ?: throw Util.missingProperty("previewUrl", "previewUrl", reader),
            chatChannel ?: throw Util.missingProperty("wsChatChannel", "wsChatChannel", reader),
            hostForStreamer, chatChannelPrivate, limitedChatToken, limitedChatTokenPrivate,
            streamChannel ?: throw Util.missingProperty("wsStreamChannel", "wsStreamChannel", reader),
            streamChannelPrivate, velroVoChannel,
            chatSettings ?: throw Util.missingProperty("chatSettings", "chatSettings", reader),
            isBlackListedByUser
                ?: throw Util.missingProperty("isBlackListedByUser", "isBlackListedByUser", reader), isChatModerator
                ?: throw Util.missingProperty("isChatModerator", "isChatModerator", reader), hasChatPinnedMessage,
            isHidden, accessRestrictions
                ?: throw Util.missingProperty("accessRestrictions", "accessRestrictions", reader),
            subscriptionLevel, subscriptionLevels,
            createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader), plannedAt, mask, null
        )
    }

    /**
     * Writes every property under its JSON key in a fixed order. Null property values are passed
     * to the writer, whose serializeNulls setting decides whether those keys appear. A null
     * StreamInfoDto is rejected; wrap this adapter with nullSafe() to write one as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: StreamInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("daNick")
        stringAdapter.toJson(writer, value.daNick)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.name("isOnline")
        booleanAdapter.toJson(writer, value.isOnline)
        writer.name("isEnded")
        booleanAdapter.toJson(writer, value.isEnded)
        writer.name("isLiked")
        nullableBooleanAdapter.toJson(writer, value.isLiked)
        writer.name("startTime")
        longAdapter.toJson(writer, value.startTime)
        writer.name("endTime")
        longAdapter.toJson(writer, value.endTime)
        writer.name("count")
        countDtoAdapter.toJson(writer, value.count)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("data")
        playbackDataListAdapter.toJson(writer, value.data)
        writer.name("titleData")
        textBlockListAdapter.toJson(writer, value.titleData)
        writer.name("previewUrl")
        stringAdapter.toJson(writer, value.previewUrl)
        writer.name("wsChatChannel")
        stringAdapter.toJson(writer, value.wsChatChannel)
        // The key must stay hostForStreamer so that the output reads back through option 14.
        writer.name("hostForStreamer")
        hostForStreamerAdapter.toJson(writer, value.hostApiForStreamer)
        writer.name("wsChatChannelPrivate")
        nullableStringAdapter.toJson(writer, value.wsChatChannelPrivate)
        writer.name("wsLimitedChatChannel")
        privateTokenAdapter.toJson(writer, value.wsLimitedChatChannel)
        writer.name("wsLimitedChatChannelPrivate")
        privateTokenAdapter.toJson(writer, value.wsLimitedChatChannelPrivate)
        writer.name("wsStreamChannel")
        stringAdapter.toJson(writer, value.wsStreamChannel)
        writer.name("wsStreamChannelPrivate")
        nullableStringAdapter.toJson(writer, value.wsStreamChannelPrivate)
        writer.name("wsVelroVoChannel")
        nullableStringAdapter.toJson(writer, value.wsVelroVoChannel)
        writer.name("chatSettings")
        chatSettingsAdapter.toJson(writer, value.chatSettings)
        writer.name("isBlackListedByUser")
        booleanAdapter.toJson(writer, value.isBlackListedByUser)
        writer.name("isChatModerator")
        booleanAdapter.toJson(writer, value.isChatModerator)
        writer.name("hasChatPinnedMessage")
        nullableBooleanAdapter.toJson(writer, value.hasChatPinnedMessage)
        writer.name("isHidden")
        nullableBooleanAdapter.toJson(writer, value.isHidden)
        writer.name("accessRestrictions")
        accessRestrictionsAdapter.toJson(writer, value.accessRestrictions)
        // The key must stay subscriptionLevel so that the output reads back through option 27.
        writer.name("subscriptionLevel")
        subscriptionLevelAdapter.toJson(writer, value.subscriptionLevelStream)
        writer.name("subscriptionLevels")
        subscriptionLevelListAdapter.toJson(writer, value.subscriptionLevels)
        writer.name("createdAt")
        longPrimitiveAdapter.toJson(writer, value.createdAt)
        writer.name("plannedAt")
        longAdapter.toJson(writer, value.plannedAt)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the result: 21 characters for the prefix with its
     * parenthesis, 13 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(")
            append("StreamInfoDto")
            append(')')
        }
    }
}

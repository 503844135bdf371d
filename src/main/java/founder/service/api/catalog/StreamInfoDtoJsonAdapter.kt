/*
 * Converts between a JSON object and StreamInfoDto with Moshi, handing each field's value to a
 * child adapter that is obtained once from the Moshi instance when the adapter is constructed.
 * fromJson walks the object's names in whatever order they arrive and stores each value in a
 * local. After the object closes it checks that every required property was seen, then builds the
 * DTO. Category is the only parameter tracked in the defaults mask, so a payload that carries
 * category goes through the plain constructor, while one that lacks it goes through the synthetic
 * defaults constructor, which is found by reflection and cached in constructorRef. toJson writes
 * the same names the reader selects, so its output can be read back.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import founder.service.api.catalog.dto.HostForStreamerDto
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as AdapterUtil

internal class StreamInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StreamInfoDto>() {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * switch on that index, so inserting or reordering a name means renumbering those branches.
     * Several JSON names differ from the Kotlin parameters they fill: daNick goes to nickname,
     * data to streams, hostForStreamer to host, and isLiked, isBlackListedByUser, isChatModerator
     * and hasChatPinnedMessage go to liked, blackListedByUser, chatModerator and
     * chatPinnedMessage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "daNick", "category",
            "isOnline", "isEnded", "isLiked", "startTime", "endTime", "count", "title",
            "data", "previewUrl", "wsChatChannel", "hostForStreamer", "wsChatChannelPrivate",
            "wsStreamChannel", "wsVelroVoChannel", "chatSettings", "isBlackListedByUser",
            "isChatModerator", "hasChatPinnedMessage")

    /**
     * Shared by every required string field (id, daNick, title, previewUrl, wsChatChannel and
     * wsStreamChannel), even though it is requested under the name id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val categoryAdapter: JsonAdapter<PublicVideoStream.Category> =
            moshi.adapter(PublicVideoStream.Category::class.java, emptySet(), "category")

    /**
     * Requested for the primitive boolean type and shared by isOnline, isEnded,
     * isBlackListedByUser and isChatModerator; fromJson turns a JSON null for any of them into
     * unexpectedNull.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isOnline")

    /**
     * Uses the boxed Boolean type so that a JSON null reads as Kotlin null; it serves isLiked and
     * hasChatPinnedMessage.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLiked")

    /**
     * Uses the boxed Long type for startTime and endTime, both of which may be null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "startTime")

    private val countDtoAdapter: JsonAdapter<StreamInfoDto.CountDto> =
            moshi.adapter(StreamInfoDto.CountDto::class.java, emptySet(), "count")

    /**
     * Built from a parameterized List type so that each element is converted by the StreamDataDto
     * adapter; a null or absent data field leaves streams null.
     */
    private val streamDataListAdapter: JsonAdapter<List<StreamInfoDto.StreamDataDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    StreamInfoDto.StreamDataDto::class.java), emptySet(), "data")

    private val hostForStreamerDtoAdapter: JsonAdapter<HostForStreamerDto> =
            moshi.adapter(HostForStreamerDto::class.java, emptySet(), "hostApiForStreamer")

    /**
     * Serves wsChatChannelPrivate and wsVelroVoChannel, the two string fields that accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "wsChatChannelPrivate")

    private val chatSettingsDtoAdapter: JsonAdapter<StreamInfoDto.ChatSettingsDto> =
            moshi.adapter(StreamInfoDto.ChatSettingsDto::class.java, emptySet(), "chatSettings")

    @Volatile
    private var constructorRef: Constructor<StreamInfoDto>? = null

    /**
     * Every local starts null, so after the loop null means the name never appeared or, for a
     * nullable field, carried JSON null. A required field that arrives as JSON null fails at once
     * with unexpectedNull, while one that never arrives fails after endObject with
     * missingProperty. A name repeated in the object is read each time, and the last value wins.
     */
    override fun fromJson(reader: JsonReader): StreamInfoDto {
        var id: String? = null
        var daNick: String? = null
        var category: PublicVideoStream.Category? = null
        var isOnline: Boolean? = null
        var isEnded: Boolean? = null
        var isLiked: Boolean? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var count: StreamInfoDto.CountDto? = null
        var title: String? = null
        var data: List<StreamInfoDto.StreamDataDto>? = null
        var previewUrl: String? = null
        var wsChatChannel: String? = null
        var hostApiForStreamer: HostForStreamerDto? = null
        var wsChatChannelPrivate: String? = null
        var wsStreamChannel: String? = null
        var wsVelroVoChannel: String? = null
        var chatSettings: StreamInfoDto.ChatSettingsDto? = null
        var isBlackListedByUser: Boolean? = null
        var isChatModerator: Boolean? = null
        var hasChatPinnedMessage: Boolean? = null
        // Holds one bit per constructor parameter, where a set bit means use the Kotlin default;
        // starting at -1 sets every bit. Only bit 2, for category as the third parameter, is ever
        // cleared: -1 and 0xfffffffb leaves binary ...11111011, which is -5.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("id", "id",
                        reader)
                1 -> daNick = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("daNick",
                        "daNick", reader)
                2 -> {
                    category = categoryAdapter.fromJson(reader)
                    // Clears the category bit even when the JSON value is null, so an explicit
                    // null is passed to the constructor instead of the parameter's default.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> isOnline = booleanAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "isOnline", "isOnline", reader)
                4 -> isEnded = booleanAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "isEnded", "isEnded", reader)
                // isLiked, startTime, endTime, data, hostForStreamer, wsChatChannelPrivate,
                // wsVelroVoChannel and hasChatPinnedMessage may be absent or null.
                5 -> isLiked = nullableBooleanAdapter.fromJson(reader)
                6 -> startTime = nullableLongAdapter.fromJson(reader)
                7 -> endTime = nullableLongAdapter.fromJson(reader)
                8 -> count = countDtoAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("count",
                        "count", reader)
                9 -> title = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull("title",
                        "title", reader)
                10 -> data = streamDataListAdapter.fromJson(reader)
                11 -> previewUrl = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "previewUrl", "previewUrl", reader)
                12 -> wsChatChannel = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "wsChatChannel", "wsChatChannel", reader)
                // The value is stored in the local hostApiForStreamer and later passed as the host
                // parameter; it may be null.
                13 -> hostApiForStreamer = hostForStreamerDtoAdapter.fromJson(reader)
                14 -> wsChatChannelPrivate = nullableStringAdapter.fromJson(reader)
                15 -> wsStreamChannel = stringAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "wsStreamChannel", "wsStreamChannel", reader)
                16 -> wsVelroVoChannel = nullableStringAdapter.fromJson(reader)
                17 -> chatSettings = chatSettingsDtoAdapter.fromJson(reader) ?:
                        throw AdapterUtil.unexpectedNull("chatSettings", "chatSettings", reader)
                18 -> isBlackListedByUser = booleanAdapter.fromJson(reader) ?: throw
                        AdapterUtil.unexpectedNull("isBlackListedByUser", "isBlackListedByUser", reader)
                19 -> isChatModerator = booleanAdapter.fromJson(reader) ?: throw AdapterUtil.unexpectedNull(
                        "isChatModerator", "isChatModerator", reader)
                20 -> hasChatPinnedMessage = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested object or array, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The masks are equal only when a category key was read. With no category key, mask0 stays
        // -1, and the reflective branch runs so that the constructor's default for category
        // applies.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return StreamInfoDto(
                    id = id ?: throw AdapterUtil.missingProperty("id", "id", reader),
                    nickname = daNick ?: throw AdapterUtil.missingProperty("daNick", "daNick", reader),
                    isOnline = isOnline ?: throw AdapterUtil.missingProperty("isOnline", "isOnline",
                            reader),
                    isEnded = isEnded ?: throw AdapterUtil.missingProperty("isEnded", "isEnded", reader),
                    count = count ?: throw AdapterUtil.missingProperty("count", "count", reader),
                    title = title ?: throw AdapterUtil.missingProperty("title", "title", reader),
                    previewUrl = previewUrl ?: throw AdapterUtil.missingProperty("previewUrl",
                            "previewUrl", reader),
                    wsChatChannel = wsChatChannel ?: throw AdapterUtil.missingProperty("wsChatChannel",
                            "wsChatChannel", reader),
                    wsStreamChannel = wsStreamChannel ?: throw AdapterUtil.missingProperty(
                            "wsStreamChannel", "wsStreamChannel", reader),
                    chatSettings = chatSettings ?: throw AdapterUtil.missingProperty("chatSettings",
                            "chatSettings", reader),
                    blackListedByUser = isBlackListedByUser ?: throw
                            AdapterUtil.missingProperty("isBlackListedByUser", "isBlackListedByUser",
                                    reader),
                    chatModerator = isChatModerator ?: throw AdapterUtil.missingProperty("isChatModerator",
                            "isChatModerator", reader),
                    category = category,
                    liked = isLiked,
                    startTime = startTime,
                    endTime = endTime,
                    streams = data,
                    host = hostApiForStreamer,
                    wsChatChannelPrivate = wsChatChannelPrivate,
                    wsVelroVoChannel = wsVelroVoChannel,
                    chatPinnedMessage = hasChatPinnedMessage
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: StreamInfoDto::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, PublicVideoStream.Category::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType,
                    StreamInfoDto.CountDto::class.java, String::class.java,
                    List::class.java,
                    String::class.java, String::class.java, HostForStreamerDto::class.java,
                    String::class.java, String::class.java, String::class.java,
                    StreamInfoDto.ChatSettingsDto::class.java,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType, AdapterUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The arguments must follow the constructor's declaration order exactly and match the
            // types given to getDeclaredConstructor, including primitive booleans for isOnline,
            // isEnded, blackListedByUser and chatModerator. They are followed by mask0 and by null
            // in the DEFAULT_CONSTRUCTOR_MARKER slot, so changing the DTO's parameters means
            // editing both lists. The required fields repeat the missingProperty checks of the
            // direct branch.
            return localConstructor.newInstance(
                    id ?: throw AdapterUtil.missingProperty("id", "id", reader),
                    daNick ?: throw AdapterUtil.missingProperty("daNick", "daNick", reader),
                    category,
                    isOnline ?: throw AdapterUtil.missingProperty("isOnline", "isOnline", reader),
                    isEnded ?: throw AdapterUtil.missingProperty("isEnded", "isEnded", reader),
                    isLiked,
                    startTime,
                    endTime,
                    count ?: throw AdapterUtil.missingProperty("count", "count", reader),
                    title ?: throw AdapterUtil.missingProperty("title", "title", reader),
                    data,
                    previewUrl ?: throw AdapterUtil.missingProperty("previewUrl", "previewUrl", reader),
                    wsChatChannel ?: throw AdapterUtil.missingProperty("wsChatChannel", "wsChatChannel", reader),
                    hostApiForStreamer,
                    wsChatChannelPrivate,
                    wsStreamChannel ?: throw AdapterUtil.missingProperty("wsStreamChannel", "wsStreamChannel", reader),
                    wsVelroVoChannel,
                    chatSettings ?: throw AdapterUtil.missingProperty("chatSettings", "chatSettings", reader),
                    isBlackListedByUser ?: throw AdapterUtil.missingProperty("isBlackListedByUser", "isBlackListedByUser", reader),
                    isChatModerator ?: throw AdapterUtil.missingProperty("isChatModerator", "isChatModerator", reader),
                    hasChatPinnedMessage,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all 21 names in the same order as options, sending nullable fields through the
     * nullable adapters. Whether a name whose value is null actually appears in the output depends
     * on the writer's serializeNulls setting. A null DTO throws NullPointerException, so callers
     * that need to write null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: StreamInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("daNick")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)
        writer.name("isOnline")
        booleanAdapter.toJson(writer, value_.isOnline)
        writer.name("isEnded")
        booleanAdapter.toJson(writer, value_.isEnded)
        writer.name("isLiked")
        nullableBooleanAdapter.toJson(writer, value_.liked)
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("count")
        countDtoAdapter.toJson(writer, value_.count)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("data")
        streamDataListAdapter.toJson(writer, value_.streams)
        writer.name("previewUrl")
        stringAdapter.toJson(writer, value_.previewUrl)
        writer.name("wsChatChannel")
        stringAdapter.toJson(writer, value_.wsChatChannel)
        writer.name("hostForStreamer")
        hostForStreamerDtoAdapter.toJson(writer, value_.host)
        writer.name("wsChatChannelPrivate")
        nullableStringAdapter.toJson(writer, value_.wsChatChannelPrivate)
        writer.name("wsStreamChannel")
        stringAdapter.toJson(writer, value_.wsStreamChannel)
        writer.name("wsVelroVoChannel")
        nullableStringAdapter.toJson(writer, value_.wsVelroVoChannel)
        writer.name("chatSettings")
        chatSettingsDtoAdapter.toJson(writer, value_.chatSettings)
        writer.name("isBlackListedByUser")
        booleanAdapter.toJson(writer, value_.blackListedByUser)
        writer.name("isChatModerator")
        booleanAdapter.toJson(writer, value_.chatModerator)
        writer.name("hasChatPinnedMessage")
        nullableBooleanAdapter.toJson(writer, value_.chatPinnedMessage)
        writer.endObject()
    }

    /**
     * A capacity of 35 is the exact length of the result: 21 characters for GeneratedJsonAdapter(,
     * 13 for StreamInfoDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StreamInfoDto").append(')')
    }
}

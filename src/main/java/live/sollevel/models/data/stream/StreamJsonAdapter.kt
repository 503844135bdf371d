/*
 * Converts Stream objects to and from JSON objects with Moshi, reusing child adapters that are
 * fetched once from the Moshi instance at construction. fromJson walks the object's keys and
 * matches each one by index against the options table. It stores each value in a local and rejects
 * JSON null for required properties. It then builds a Stream either with the ordinary constructor
 * or, when category was absent, with a default-arguments constructor that is found by reflection
 * and cached. toJson writes the same twenty keys in options order, so its output reads back under
 * the same names.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import live.sollevel.models.data.accessRestriction.SubscriptionLevelForContent
import live.sollevel.models.data.category.Category
import live.sollevel.models.data.centrifuge.PrivateToken
import live.sollevel.models.data.host.HostForStreamerDto
import live.sollevel.models.data.textblock.TextBlockDto

class StreamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Stream>() {

    /**
     * Name table for selectName. The position of each key is the branch number in fromJson's when,
     * so inserting or reordering a name here shifts every later branch and must be mirrored there.
     * Keys that are not listed come back as -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "category",
            "title",
            "titleData",
            "isOnline",
            "previewUrl",
            "count",
            "id",
            "hostForStreamer",
            "wsChatChannel",
            "wsChatChannelPrivate",
            "wsLimitedChatChannel",
            "wsLimitedChatChannelPrivate",
            "wsStreamChannel",
            "wsStreamChannelPrivate",
            "wsVelroVoChannel",
            "isLiked",
            "hasChatPinnedMessage",
            "isHidden",
            "subscriptionLevel",
            "createdAt",
        )

    /**
     * Child adapters are resolved once here and reused for every call. The third argument is the
     * property name that Moshi reports if it cannot build an adapter for the type.
     */
    private val categoryAdapter: JsonAdapter<Category> = moshi.adapter(
        Category::class.java,
        emptySet(),
        "category",
    )

    /**
     * Shared by every required string property (title, previewUrl, id, wsChatChannel,
     * wsStreamChannel); each caller checks the result for null itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val titleDataAdapter: JsonAdapter<List<TextBlockDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                TextBlockDto::class.java,
            ),
            emptySet(),
            "titleData",
        )

    /**
     * Requested with the primitive boolean type, whereas the nullable flags go through
     * nullableBooleanAdapter, which asks for the boxed type.
     */
    private val isOnlineAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "isOnline",
    )

    private val streamCounterAdapter: JsonAdapter<StreamCount> = moshi.adapter(
        StreamCount::class.java,
        emptySet(),
        "count",
    )

    /**
     * Looked up under the property name hostApiForStreamer, while the JSON key that is read and
     * written is hostForStreamer.
     */
    private val hostForStreamerAdapter: JsonAdapter<HostForStreamerDto> = moshi.adapter(
        HostForStreamerDto::class.java,
        emptySet(),
        "hostApiForStreamer",
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "wsChatChannelPrivate",
    )

    /**
     * One adapter serves both wsLimitedChatChannel and wsLimitedChatChannelPrivate, and neither
     * result is null-checked.
     */
    private val privateTokenDtoAdapter = moshi.adapter<PrivateToken?>(
        PrivateToken::class.java,
        emptySet(),
        "wsLimitedChatChannel",
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "isLiked",
    )

    /**
     * Named after the property subscriptionLevelStream, although the JSON key is
     * subscriptionLevel.
     */
    private val subscriptionLevelForContentAdapter = moshi.adapter<SubscriptionLevelForContent?>(
        SubscriptionLevelForContent::class.java,
        emptySet(),
        "subscriptionLevelStream",
    )

    /**
     * Long::class.java is the primitive long type, matching the primitive long slot in the
     * reflective constructor lookup below.
     */
    private val longAdapter = moshi.adapter<Long>(
        Long::class.java,
        emptySet(),
        "createdAt",
    )

    @Volatile
    private var constructorRef: Constructor<Stream>? = null

    /**
     * Reads one JSON object into a Stream. Values go into nullable locals first, so presence and
     * null can be judged after the whole object is consumed; a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): Stream {
        var category: Category? = null
        var title: String? = null
        var titleData: List<TextBlockDto>? = null
        var isOnline: Boolean? = null
        var previewUrl: String? = null
        var count: StreamCount? = null
        var id: String? = null
        var hostForStreamer: HostForStreamerDto? = null
        var wsChatChannel: String? = null
        var wsChatChannelPrivate: String? = null
        var wsLimitedChatChannel: PrivateToken? = null
        var wsLimitedChatChannelPrivate: PrivateToken? = null
        var wsStreamChannel: String? = null
        var wsStreamChannelPrivate: String? = null
        var wsVelroVoChannel: String? = null
        var isLiked: Boolean? = null
        var hasChatPinnedMessage: Boolean? = null
        var isHidden: Boolean? = null
        var subscriptionLevel: SubscriptionLevelForContent? = null
        var createdAt: Long? = null

        // A set bit marks a parameter whose default value is to be used
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1. For an unknown key the
            // name and its entire value, nested content included, are skipped so the reader stays
            // aligned.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    category = categoryAdapter.fromJson(reader)
                    // Only category clears a bit. Starting from -1 (all bits set), clearing bit 0
                    // gives -1 and ~1 = -2, which is the value the build step tests for, even when
                    // the category value was null.
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    // A present but null title fails here with unexpectedNull, while an absent
                    // title is caught later by missingProperty. For example, {"title": null}
                    // throws at once, but an object without the key throws only after endObject.
                    // The other required fields follow the same rule.
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                    }
                }
                2 -> {
                    // titleData, hostForStreamer, the private channels, both tokens, the three
                    // flags and subscriptionLevel are stored as read, so a JSON null and an absent
                    // key both leave them null.
                    titleData = titleDataAdapter.fromJson(reader)
                }
                3 -> {
                    isOnline = isOnlineAdapter.fromJson(reader)
                    if (isOnline == null) {
                        throw Util.unexpectedNull(
                            "isOnline",
                            "isOnline",
                            reader,
                        )
                    }
                }
                4 -> {
                    previewUrl = stringAdapter.fromJson(reader)
                    if (previewUrl == null) {
                        throw Util.unexpectedNull(
                            "previewUrl",
                            "previewUrl",
                            reader,
                        )
                    }
                }
                5 -> {
                    count = streamCounterAdapter.fromJson(reader)
                    if (count == null) {
                        throw Util.unexpectedNull(
                            "count",
                            "count",
                            reader,
                        )
                    }
                }
                6 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }
                7 -> {
                    hostForStreamer = hostForStreamerAdapter.fromJson(reader)
                }
                8 -> {
                    wsChatChannel = stringAdapter.fromJson(reader)
                    if (wsChatChannel == null) {
                        throw Util.unexpectedNull(
                            "wsChatChannel",
                            "wsChatChannel",
                            reader,
                        )
                    }
                }
                9 -> {
                    wsChatChannelPrivate = nullableStringAdapter.fromJson(reader)
                    // wsChatChannelPrivate is nullable, so no exception for null
                }
                10 -> {
                    wsLimitedChatChannel = privateTokenDtoAdapter.fromJson(reader)
                }
                11 -> {
                    wsLimitedChatChannelPrivate = privateTokenDtoAdapter.fromJson(reader)
                }
                12 -> {
                    wsStreamChannel = stringAdapter.fromJson(reader)
                    if (wsStreamChannel == null) {
                        throw Util.unexpectedNull(
                            "wsStreamChannel",
                            "wsStreamChannel",
                            reader,
                        )
                    }
                }
                13 -> {
                    wsStreamChannelPrivate = nullableStringAdapter.fromJson(reader)
                }
                14 -> {
                    wsVelroVoChannel = nullableStringAdapter.fromJson(reader)
                }
                15 -> {
                    isLiked = nullableBooleanAdapter.fromJson(reader)
                }
                16 -> {
                    hasChatPinnedMessage = nullableBooleanAdapter.fromJson(reader)
                }
                17 -> {
                    isHidden = nullableBooleanAdapter.fromJson(reader)
                }
                18 -> {
                    subscriptionLevel = subscriptionLevelForContentAdapter.fromJson(reader)
                }
                19 -> {
                    // createdAt feeds a primitive long parameter, so a null is rejected here just
                    // as for the other required fields.
                    createdAt = longAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull(
                            "createdAt",
                            "createdAt",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()

        // mask is -2 only when the category key appeared; then the ordinary constructor is called
        // directly. If category never appeared, mask stays -1 and the default-arguments
        // constructor is used, with the set bit for category asking Stream for its default value.
        return if (mask == -2) {
            Stream(
                category = category,
                title = title ?: throw Util.missingProperty("title", "title", reader),
                titleData = titleData,
                isOnline = isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
                previewUrl = previewUrl ?: throw Util.missingProperty("previewUrl", "previewUrl", reader),
                count = count ?: throw Util.missingProperty("count", "count", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                hostApiForStreamer = hostForStreamer,
                wsChatChannel = wsChatChannel ?: throw Util.missingProperty("wsChatChannel", "wsChatChannel", reader),
                wsChatChannelPrivate = wsChatChannelPrivate,
                wsLimitedChatChannel = wsLimitedChatChannel,
                wsLimitedChatChannelPrivate = wsLimitedChatChannelPrivate,
                wsStreamChannel = wsStreamChannel ?: throw Util.missingProperty("wsStreamChannel", "wsStreamChannel", reader),
                wsStreamChannelPrivate = wsStreamChannelPrivate,
                wsVelroVoChannel = wsVelroVoChannel,
                isLiked = isLiked,
                hasChatPinnedMessage = hasChatPinnedMessage,
                isHidden = isHidden,
                subscriptionLevelStream = subscriptionLevel,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
            )
        } else {
            // Some defaults are needed: go through the synthetic default-arguments constructor
            val localConstructor = constructorRef ?: run {
                // The type list must match Stream's constructor exactly, in order and in primitive
                // versus boxed form: primitive boolean for isOnline, primitive long for createdAt,
                // boxed Boolean for the three flags. The Int mask and the marker type follow.
                // Changing Stream's parameters without the same change here makes this lookup
                // throw.
                Stream::class.java.getDeclaredConstructor(
                    Category::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    StreamCount::class.java,
                    String::class.java,
                    HostForStreamerDto::class.java,
                    String::class.java,
                    String::class.java,
                    PrivateToken::class.java,
                    PrivateToken::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    SubscriptionLevelForContent::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            }

            // Arguments follow the same order as the lookup. mask tells the constructor which
            // parameters take defaults, and the trailing null fills the marker slot. Required
            // values are still checked, so a missing one throws before any instance is made.
            localConstructor.newInstance(
                category,
                title ?: throw Util.missingProperty("title", "title", reader),
                titleData,
                isOnline ?: throw Util.missingProperty("isOnline", "isOnline", reader),
                previewUrl ?: throw Util.missingProperty("previewUrl", "previewUrl", reader),
                count ?: throw Util.missingProperty("count", "count", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                hostForStreamer,
                wsChatChannel ?: throw Util.missingProperty("wsChatChannel", "wsChatChannel", reader),
                wsChatChannelPrivate,
                wsLimitedChatChannel,
                wsLimitedChatChannelPrivate,
                wsStreamChannel ?: throw Util.missingProperty("wsStreamChannel", "wsStreamChannel", reader),
                wsStreamChannelPrivate,
                wsVelroVoChannel,
                isLiked,
                hasChatPinnedMessage,
                isHidden,
                subscriptionLevel,
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                mask,
                null,
            )
        }
    }

    /**
     * Writes every property under the same keys fromJson reads, in options order, and refuses a
     * null Stream unless the adapter is wrapped with nullSafe(). Null property values are handed
     * to the child adapters, so whether their keys appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: Stream?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("category")
        categoryAdapter.toJson(writer, value_.category)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("titleData")
        titleDataAdapter.toJson(writer, value_.titleData)

        writer.name("isOnline")
        isOnlineAdapter.toJson(writer, value_.isOnline)

        writer.name("previewUrl")
        stringAdapter.toJson(writer, value_.previewUrl)

        writer.name("count")
        streamCounterAdapter.toJson(writer, value_.count)

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        // The property hostApiForStreamer is written under hostForStreamer, and
        // subscriptionLevelStream below is written under subscriptionLevel, matching the names
        // fromJson accepts.
        writer.name("hostForStreamer")
        hostForStreamerAdapter.toJson(writer, value_.hostApiForStreamer)

        writer.name("wsChatChannel")
        stringAdapter.toJson(writer, value_.wsChatChannel)

        writer.name("wsChatChannelPrivate")
        nullableStringAdapter.toJson(writer, value_.wsChatChannelPrivate)

        writer.name("wsLimitedChatChannel")
        privateTokenDtoAdapter.toJson(writer, value_.wsLimitedChatChannel)

        writer.name("wsLimitedChatChannelPrivate")
        privateTokenDtoAdapter.toJson(writer, value_.wsLimitedChatChannelPrivate)

        writer.name("wsStreamChannel")
        stringAdapter.toJson(writer, value_.wsStreamChannel)

        writer.name("wsStreamChannelPrivate")
        nullableStringAdapter.toJson(writer, value_.wsStreamChannelPrivate)

        writer.name("wsVelroVoChannel")
        nullableStringAdapter.toJson(writer, value_.wsVelroVoChannel)

        writer.name("isLiked")
        nullableBooleanAdapter.toJson(writer, value_.isLiked)

        writer.name("hasChatPinnedMessage")
        nullableBooleanAdapter.toJson(writer, value_.hasChatPinnedMessage)

        writer.name("isHidden")
        nullableBooleanAdapter.toJson(writer, value_.isHidden)

        writer.name("subscriptionLevel")
        subscriptionLevelForContentAdapter.toJson(writer, value_.subscriptionLevelStream)

        writer.name("createdAt")
        longAdapter.toJson(writer, value_.createdAt)

        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Stream)"
}

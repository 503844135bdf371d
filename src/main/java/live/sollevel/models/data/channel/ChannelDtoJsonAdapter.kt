/*
 * Converts JSON objects to ChannelDto and back with Moshi, handing each field to a child adapter
 * that is looked up once from the Moshi instance when this adapter is built. fromJson reads keys
 * in any order into local nullable variables. It rejects an explicit null for a required field as
 * soon as that field is read, but reports a missing required field only after the whole object has
 * been consumed. A bit mask records whether streamerActivity was present, and that choice decides
 * between calling the ChannelDto constructor directly and calling its defaults constructor through
 * reflection, which is cached in constructorRef. toJson writes all nineteen keys in a fixed order.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import live.sollevel.models.data.user.BaseUserDto
import live.sollevel.models.domain.channel.WebSocket
import live.boosty.presentation.stream.subscriptiondonat.SubscriptionKind

/**
 * Every child adapter is resolved in the property initializers below, so a Moshi instance that
 * cannot supply one of them fails when this adapter is constructed rather than in the middle of
 * parsing.
 */
class ChannelDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelDto>() {
    /**
     * The position of each name in this list is the index selectName returns, and the when
     * branches in fromJson depend on that order. For example, "state" sits at index 16 and fills
     * channelStatus. Reordering or inserting a name here means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "count",
            "hasAdultContent", "isSubscribed", "isBlackListedByUser", "subscriptionKind",
            "hasSubscriptionLevels", "owner", "channelUrl", "description", "coverUrl",
            "channelCoverType", "channelCoverImageUrl", "hasNotifySubscription", "coverRecord",
            "webSocket", "state", "streamerActivity", "isClipCreationAllowed")

    /**
     * This one String adapter is shared by every non-null String field: id, channelUrl, coverUrl,
     * channelCoverType, channelCoverImageUrl and the state key. Null rejection for these fields
     * happens in fromJson, not in the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val countAdapter: JsonAdapter<Count> = moshi.adapter(Count::class.java, emptySet(),
            "count")

    /**
     * One Boolean adapter serves all six Boolean fields. As with strings, the null checks live in
     * fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasAdultContent")

    private val subscriptionKindAdapter: JsonAdapter<SubscriptionKind> =
            moshi.adapter(SubscriptionKind::class.java, emptySet(), "subscriptionKind")

    private val ownerAdapter: JsonAdapter<BaseUserDto> = moshi.adapter(BaseUserDto::class.java,
            emptySet(), "owner")

    /**
     * A separate String adapter is used for description, the only String field whose null is
     * accepted and passed on unchanged.
     */
    private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "description")

    private val coverRecordAdapter: JsonAdapter<RecordShortInfoDto> =
            moshi.adapter(RecordShortInfoDto::class.java, emptySet(), "coverRecord")

    private val webSocketAdapter: JsonAdapter<WebSocket> = moshi.adapter(WebSocket::class.java,
            emptySet(), "webSocket")

    private val streamerActivityAdapter: JsonAdapter<BaseUserDto.StreamerActivity> =
            moshi.adapter(BaseUserDto.StreamerActivity::class.java, emptySet(), "streamerActivity")

    @Volatile
    private var constructorRef: Constructor<ChannelDto>? = null

    /**
     * The capacity of 32 is exactly the length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 10 for "ChannelDto" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ChannelDto").append(')')
    }

    /**
     * Each local starts as null, meaning "not seen yet". A key that appears twice keeps its last
     * value, because every branch simply overwrites its variable.
     */
    override fun fromJson(reader: JsonReader): ChannelDto {
        var id: String? = null
        var count: Count? = null
        var hasAdultContent: Boolean? = null
        var isSubscribed: Boolean? = null
        var isBlackListedByUser: Boolean? = null
        var subscriptionKind: SubscriptionKind? = null
        var hasSubscriptionLevels: Boolean? = null
        var owner: BaseUserDto? = null
        var channelUrl: String? = null
        var description: String? = null
        var coverUrl: String? = null
        var channelCoverType: String? = null
        var channelCoverImageUrl: String? = null
        var hasNotifySubscription: Boolean? = null
        var coverRecord: RecordShortInfoDto? = null
        var webSocket: WebSocket? = null
        var channelStatus: String? = null
        var streamerActivity: BaseUserDto.StreamerActivity? = null
        var isClipCreationAllowed: Boolean? = null
        // -1 sets all 32 bits. Only bit 17 (0x20000, the slot of streamerActivity) is ever
        // cleared, since it is the one parameter this adapter tracks as having a default.
        var mask0 = -1
                // This fails unless the next token starts a JSON object, so a top-level array or
                // string is rejected before any field is read.
                reader.beginObject()
                while (reader.hasNext()) {
                    // An unknown key yields -1, and both the name and its whole value, however
                    // deeply nested, are skipped. Extra fields in the payload are therefore
                    // tolerated.
                    when (reader.selectName(options)) {
                        -1 -> {
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> {
                            id = stringAdapter.fromJson(reader)
                            // An explicit JSON null for a required field throws here via
                            // unexpectedNull. This is distinct from the key being absent, which is
                            // reported later via missingProperty.
                            if (id == null) {
                                throw Util.unexpectedNull("id", "id", reader)
                            }
                        }

                        1 -> {
                            count = countAdapter.fromJson(reader)
                            if (count == null) {
                                throw Util.unexpectedNull("count", "count", reader)
                            }
                        }

                        2 -> {
                            hasAdultContent = booleanAdapter.fromJson(reader)
                            if (hasAdultContent == null) {
                                throw Util.unexpectedNull("hasAdultContent", "hasAdultContent", reader)
                            }
                        }

                        3 -> {
                            isSubscribed = booleanAdapter.fromJson(reader)
                            if (isSubscribed == null) {
                                throw Util.unexpectedNull("isSubscribed", "isSubscribed", reader)
                            }
                        }

                        4 -> {
                            isBlackListedByUser = booleanAdapter.fromJson(reader)
                            if (isBlackListedByUser == null) {
                                throw Util.unexpectedNull("isBlackListedByUser", "isBlackListedByUser", reader)
                            }
                        }

                        5 -> {
                            subscriptionKind = subscriptionKindAdapter.fromJson(reader)
                            if (subscriptionKind == null) {
                                throw Util.unexpectedNull("subscriptionKind", "subscriptionKind", reader)
                            }
                        }

                        6 -> {
                            hasSubscriptionLevels = booleanAdapter.fromJson(reader)
                            if (hasSubscriptionLevels == null) {
                                throw Util.unexpectedNull("hasSubscriptionLevels", "hasSubscriptionLevels", reader)
                            }
                        }

                        7 -> {
                            owner = ownerAdapter.fromJson(reader)
                            if (owner == null) {
                                throw Util.unexpectedNull("owner", "owner", reader)
                            }
                        }

                        8 -> {
                            channelUrl = stringAdapter.fromJson(reader)
                            if (channelUrl == null) {
                                throw Util.unexpectedNull("channelUrl", "channelUrl", reader)
                            }
                        }

                        // description, coverRecord and webSocket are nullable. An explicit null is
                        // stored as it is, and an absent key leaves null, with no error in either
                        // case.
                        9 -> description = descriptionAdapter.fromJson(reader)
                        10 -> {
                            coverUrl = stringAdapter.fromJson(reader)
                            if (coverUrl == null) {
                                throw Util.unexpectedNull("coverUrl", "coverUrl", reader)
                            }
                        }

                        11 -> {
                            channelCoverType = stringAdapter.fromJson(reader)
                            if (channelCoverType == null) {
                                throw Util.unexpectedNull("channelCoverType", "channelCoverType", reader)
                            }
                        }

                        12 -> {
                            channelCoverImageUrl = stringAdapter.fromJson(reader)
                            if (channelCoverImageUrl == null) {
                                throw Util.unexpectedNull("channelCoverImageUrl", "channelCoverImageUrl", reader)
                            }
                        }

                        13 -> {
                            hasNotifySubscription = booleanAdapter.fromJson(reader)
                            if (hasNotifySubscription == null) {
                                throw Util.unexpectedNull("hasNotifySubscription", "hasNotifySubscription", reader)
                            }
                        }

                        14 -> coverRecord = coverRecordAdapter.fromJson(reader)
                        15 -> webSocket = webSocketAdapter.fromJson(reader)

                        16 -> {
                            channelStatus = stringAdapter.fromJson(reader)
                            if (channelStatus == null) {
                                // The property is channelStatus but the JSON key is "state", so
                                // both names are passed and the error can mention each.
                                throw Util.unexpectedNull("channelStatus", "state", reader)
                            }
                        }

                        17 -> {
                            // There is no null check here. An explicit null is kept and still
                            // counts as "given", so the constructor receives null instead of its
                            // default value.
                            streamerActivity = streamerActivityAdapter.fromJson(reader)
                            // streamerActivity (parameter 17) was given, clear its default bit
                            mask0 = mask0 and 0x20000.inv()
                        }

                        18 -> {
                            isClipCreationAllowed = booleanAdapter.fromJson(reader)
                            if (isClipCreationAllowed == null) {
                                throw Util.unexpectedNull("isClipCreationAllowed", "isClipCreationAllowed", reader)
                            }
                        }
                    }
                }
                // This consumes the closing brace. Required fields are checked for presence only
                // after this point, inside the constructor arguments, so a missing key surfaces
                // after the whole object has been read.
                reader.endObject()
                // Worked example: mask0 starts at -1 (0xFFFFFFFF). After the streamerActivity key
                // it becomes 0xFFFDFFFF, which equals 0x20000.inv(), so the direct path runs. If
                // the key is absent, mask0 stays -1 and the else branch runs with bit 17 still
                // set.
                if (mask0 == 0x20000.inv()) {
                    // All parameters with defaults are set, invoke the constructor directly
                    return ChannelDto(
                            id = id ?: throw Util.missingProperty("id", "id", reader),
                            count = count ?: throw Util.missingProperty("count", "count", reader),
                            hasAdultContent = hasAdultContent ?: throw Util.missingProperty("hasAdultContent", "hasAdultContent", reader),
                            isSubscribed = isSubscribed ?: throw Util.missingProperty("isSubscribed", "isSubscribed", reader),
                            isBlackListedByUser = isBlackListedByUser ?: throw Util.missingProperty("isBlackListedByUser", "isBlackListedByUser", reader),
                            subscriptionKind = subscriptionKind ?: throw Util.missingProperty("subscriptionKind", "subscriptionKind", reader),
                            hasSubscriptionLevels = hasSubscriptionLevels ?: throw Util.missingProperty("hasSubscriptionLevels", "hasSubscriptionLevels", reader),
                            owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
                            channelUrl = channelUrl ?: throw Util.missingProperty("channelUrl", "channelUrl", reader),
                            description = description,
                            coverUrl = coverUrl ?: throw Util.missingProperty("coverUrl", "coverUrl", reader),
                            channelCoverType = channelCoverType ?: throw Util.missingProperty("channelCoverType", "channelCoverType", reader),
                            channelCoverImageUrl = channelCoverImageUrl ?: throw Util.missingProperty("channelCoverImageUrl", "channelCoverImageUrl", reader),
                            hasNotifySubscription = hasNotifySubscription ?: throw Util.missingProperty("hasNotifySubscription", "hasNotifySubscription", reader),
                            coverRecord = coverRecord,
                            webSocket = webSocket,
                            channelStatus = channelStatus ?: throw Util.missingProperty("channelStatus", "state", reader),
                            streamerActivity = streamerActivity,
                            isClipCreationAllowed = isClipCreationAllowed ?: throw Util.missingProperty("isClipCreationAllowed", "isClipCreationAllowed", reader)
                    )
                } else {
                    // Reflectively invoke the synthetic defaults constructor
                    val localConstructor: Constructor<ChannelDto> = this.constructorRef ?:
                            ChannelDto::class.java.getDeclaredConstructor(String::class.java, Count::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, SubscriptionKind::class.java, Boolean::class.javaPrimitiveType, BaseUserDto::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, RecordShortInfoDto::class.java, WebSocket::class.java, String::class.java, BaseUserDto.StreamerActivity::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                    // The parameter types passed to getDeclaredConstructor must match the compiled
                    // defaults constructor exactly: non-null Booleans as primitive boolean,
                    // followed by an int mask and the marker type. A mismatch throws on first use.
                    // With bit 17 set, that constructor computes the default for streamerActivity
                    // and disregards the null passed in its slot. Boxed Booleans are unboxed by
                    // reflection. Required fields go through the same missingProperty checks as
                    // the direct path.
                    return localConstructor.newInstance(
                            id ?: throw Util.missingProperty("id", "id", reader),
                            // id
                            count ?: throw Util.missingProperty("count", "count", reader),
                            // count
                            hasAdultContent ?: throw Util.missingProperty("hasAdultContent", "hasAdultContent", reader),
                            // hasAdultContent
                            isSubscribed ?: throw Util.missingProperty("isSubscribed", "isSubscribed", reader),
                            // isSubscribed
                            isBlackListedByUser ?: throw Util.missingProperty("isBlackListedByUser", "isBlackListedByUser", reader),
                            // isBlackListedByUser
                            subscriptionKind ?: throw Util.missingProperty("subscriptionKind", "subscriptionKind", reader),
                            // subscriptionKind
                            hasSubscriptionLevels ?: throw Util.missingProperty("hasSubscriptionLevels", "hasSubscriptionLevels", reader),
                            // hasSubscriptionLevels
                            owner ?: throw Util.missingProperty("owner", "owner", reader),
                            // owner
                            channelUrl ?: throw Util.missingProperty("channelUrl", "channelUrl", reader),
                            // channelUrl
                            description,
                            // description
                            coverUrl ?: throw Util.missingProperty("coverUrl", "coverUrl", reader),
                            // coverUrl
                            channelCoverType ?: throw Util.missingProperty("channelCoverType", "channelCoverType", reader),
                            // channelCoverType
                            channelCoverImageUrl ?: throw Util.missingProperty("channelCoverImageUrl", "channelCoverImageUrl", reader),
                            // channelCoverImageUrl
                            hasNotifySubscription ?: throw Util.missingProperty("hasNotifySubscription", "hasNotifySubscription", reader),
                            // hasNotifySubscription
                            coverRecord,
                            // coverRecord
                            webSocket,
                            // webSocket
                            channelStatus ?: throw Util.missingProperty("channelStatus", "state", reader),
                            // channelStatus
                            streamerActivity,
                            // streamerActivity
                            isClipCreationAllowed ?: throw Util.missingProperty("isClipCreationAllowed", "isClipCreationAllowed", reader),
                            // isClipCreationAllowed
                            mask0,
                            // mask0
                            null,
                            // DefaultConstructorMarker
                    )
                }
    }

    /**
     * Writes every property under the same key fromJson reads, including channelStatus under
     * "state", so the output can be parsed back by this adapter.
     */
    override fun toJson(writer: JsonWriter, value: ChannelDto?) {
        // Rejecting null keeps the root value non-null. A wrapper made with nullSafe() handles
        // null itself by writing a JSON null instead of calling this method.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("hasAdultContent")
        booleanAdapter.toJson(writer, value.hasAdultContent)
        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value.isSubscribed)
        writer.name("isBlackListedByUser")
        booleanAdapter.toJson(writer, value.isBlackListedByUser)
        writer.name("subscriptionKind")
        subscriptionKindAdapter.toJson(writer, value.subscriptionKind)
        writer.name("hasSubscriptionLevels")
        booleanAdapter.toJson(writer, value.hasSubscriptionLevels)
        writer.name("owner")
        ownerAdapter.toJson(writer, value.owner)
        writer.name("channelUrl")
        stringAdapter.toJson(writer, value.channelUrl)
        writer.name("description")
        // Nullable values (description, coverRecord, webSocket, streamerActivity) are handed to
        // their adapters unchanged, with no null check in this method.
        descriptionAdapter.toJson(writer, value.description)
        writer.name("coverUrl")
        stringAdapter.toJson(writer, value.coverUrl)
        writer.name("channelCoverType")
        stringAdapter.toJson(writer, value.channelCoverType)
        writer.name("channelCoverImageUrl")
        stringAdapter.toJson(writer, value.channelCoverImageUrl)
        writer.name("hasNotifySubscription")
        booleanAdapter.toJson(writer, value.hasNotifySubscription)
        writer.name("coverRecord")
        coverRecordAdapter.toJson(writer, value.coverRecord)
        writer.name("webSocket")
        webSocketAdapter.toJson(writer, value.webSocket)
        writer.name("state")
        stringAdapter.toJson(writer, value.channelStatus)
        writer.name("streamerActivity")
        streamerActivityAdapter.toJson(writer, value.streamerActivity)
        writer.name("isClipCreationAllowed")
        // The keys are written in the same order as the options list, although fromJson accepts
        // them in any order.
        booleanAdapter.toJson(writer, value.isClipCreationAllowed)
        writer.endObject()
    }
}

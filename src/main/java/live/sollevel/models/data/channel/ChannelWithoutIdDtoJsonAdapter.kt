/*
 * Converts between JSON objects and ChannelWithoutIdDto using Moshi's streaming reader and writer.
 * The constructor asks the supplied Moshi once for one delegate adapter per distinct field type,
 * and fromJson and toJson reuse them on every call. Reading gathers each recognized key into a
 * nullable local and builds the object only after the closing brace, checking required fields
 * last. Writing emits all fourteen keys in one fixed order.
 */
package live.sollevel.models.data.channel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import live.sollevel.models.data.user.BaseUserDto
import live.boosty.presentation.stream.subscriptiondonat.SubscriptionKind

class ChannelWithoutIdDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelWithoutIdDto>() {
    /**
     * Index order here is the contract with the when branches in fromJson: position 0 is count, 8
     * is the key blogUrl and 13 is notifySubscription. Inserting or reordering a name without
     * renumbering those branches would route values into the wrong fields.
     */
    private val options = JsonReader.Options.of("count", "isOwner", "hasAdultContent", "isSubscribed", "isBlackListedByUser", "subscriptionKind", "flags", "owner", "blogUrl", "description", "coverUrl", "channelCoverType", "channelCoverImageUrl", "notifySubscription")

    private val countAdapter: JsonAdapter<Count> = moshi.adapter(Count::class.java, emptySet(), "count")

    /**
     * Shared by the four non-null Boolean fields: isOwner, isSubscribed, isBlackListedByUser and
     * notifySubscription. hasAdultContent is the only Boolean that may be null, and it uses the
     * boxed-type adapter below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOwner")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAdultContent")

    private val subscriptionKindAdapter: JsonAdapter<SubscriptionKind> = moshi.adapter(SubscriptionKind::class.java, emptySet(), "subscriptionKind")

    private val flagsAdapter: JsonAdapter<Flags> = moshi.adapter(Flags::class.java, emptySet(), "flags")

    private val ownerAdapter: JsonAdapter<BaseUserDto> = moshi.adapter(BaseUserDto::class.java, emptySet(), "owner")

    /**
     * Shared by channelUrl, channelCoverType and channelCoverImageUrl, and fromJson rejects a null
     * result for any of them. description and coverUrl use the nullable variant below and keep
     * null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "channelUrl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Reads one JSON object whose keys may come in any order. If a key repeats, the later value
     * overwrites the earlier one. A required key present with null throws at once through
     * Util.unexpectedNull. A required key that never appears throws through Util.missingProperty
     * after the object ends. Both messages name the property first and then the JSON key, so a
     * problem with blogUrl is reported as channelUrl and blogUrl.
     */
    override fun fromJson(reader: JsonReader): ChannelWithoutIdDto {
        // All locals start null, so after the loop a null means the key was absent. For the three
        // optional fields it can also mean the key held an explicit null.
        var count: Count? = null
        var isOwner: Boolean? = null
        var hasAdultContent: Boolean? = null
        var isSubscribed: Boolean? = null
        var isBlackListedByUser: Boolean? = null
        var subscriptionKind: SubscriptionKind? = null
        var flags: Flags? = null
        var owner: BaseUserDto? = null
        var channelUrl: String? = null
        var description: String? = null
        var coverUrl: String? = null
        var channelCoverType: String? = null
        var channelCoverImageUrl: String? = null
        var notifySubscription: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unrecognized key, both its name and its whole value, nested or not,
                    // are consumed so the reader stays aligned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> count = countAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count", "count", reader)
                1 -> isOwner = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isOwner", "isOwner", reader)
                // Optional fields take the adapter result directly, so an explicit null and a
                // missing key both end as null.
                2 -> hasAdultContent = nullableBooleanAdapter.fromJson(reader)
                3 -> isSubscribed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSubscribed", "isSubscribed", reader)
                4 -> isBlackListedByUser = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isBlackListedByUser", "isBlackListedByUser", reader)
                5 -> subscriptionKind = subscriptionKindAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionKind", "subscriptionKind", reader)
                6 -> flags = flagsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("flags", "flags", reader)
                7 -> owner = ownerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("owner", "owner", reader)
                8 -> channelUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channelUrl", "blogUrl", reader)
                9 -> description = nullableStringAdapter.fromJson(reader)
                10 -> coverUrl = nullableStringAdapter.fromJson(reader)
                11 -> channelCoverType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channelCoverType", "channelCoverType", reader)
                12 -> channelCoverImageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("channelCoverImageUrl", "channelCoverImageUrl", reader)
                13 -> notifySubscription = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("notifySubscription", "notifySubscription", reader)
            }
        }
        reader.endObject()
        // Required fields are checked in constructor-argument order. If several keys are missing,
        // only the first one, starting with count, is reported.
        var result = ChannelWithoutIdDto(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            isOwner = isOwner ?: throw Util.missingProperty("isOwner", "isOwner", reader),
            hasAdultContent = hasAdultContent,
            isSubscribed = isSubscribed ?: throw Util.missingProperty("isSubscribed", "isSubscribed", reader),
            isBlackListedByUser = isBlackListedByUser ?: throw Util.missingProperty("isBlackListedByUser", "isBlackListedByUser", reader),
            subscriptionKind = subscriptionKind ?: throw Util.missingProperty("subscriptionKind", "subscriptionKind", reader),
            flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
            owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
            channelUrl = channelUrl ?: throw Util.missingProperty("channelUrl", "blogUrl", reader),
            description = description,
            coverUrl = coverUrl,
            channelCoverType = channelCoverType ?: throw Util.missingProperty("channelCoverType", "channelCoverType", reader),
            channelCoverImageUrl = channelCoverImageUrl
                    ?: throw Util.missingProperty("channelCoverImageUrl", "channelCoverImageUrl", reader),
            notifySubscription = notifySubscription ?: throw Util.missingProperty("notifySubscription", "notifySubscription", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChannelWithoutIdDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, whatever order they were read in. channelUrl goes
        // out under blogUrl, so the output reads back through fromJson.
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("isOwner")
        booleanAdapter.toJson(writer, value_.isOwner)
        writer.name("hasAdultContent")
        // A null hasAdultContent, description or coverUrl is passed to the writer as null. Whether
        // the key then appears with a null value or is dropped depends on the JsonWriter's
        // serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.hasAdultContent)
        writer.name("isSubscribed")
        booleanAdapter.toJson(writer, value_.isSubscribed)
        writer.name("isBlackListedByUser")
        booleanAdapter.toJson(writer, value_.isBlackListedByUser)
        writer.name("subscriptionKind")
        subscriptionKindAdapter.toJson(writer, value_.subscriptionKind)
        writer.name("flags")
        flagsAdapter.toJson(writer, value_.flags)
        writer.name("owner")
        ownerAdapter.toJson(writer, value_.owner)
        writer.name("blogUrl")
        stringAdapter.toJson(writer, value_.channelUrl)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("coverUrl")
        nullableStringAdapter.toJson(writer, value_.coverUrl)
        writer.name("channelCoverType")
        stringAdapter.toJson(writer, value_.channelCoverType)
        writer.name("channelCoverImageUrl")
        stringAdapter.toJson(writer, value_.channelCoverImageUrl)
        writer.name("notifySubscription")
        booleanAdapter.toJson(writer, value_.notifySubscription)
        writer.endObject()
    }

    /**
     * The capacity 41 equals the length of the returned text: 21 characters of
     * GeneratedJsonAdapter( plus 19 of ChannelWithoutIdDto plus the closing parenthesis.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("ChannelWithoutIdDto").append(')') }
}

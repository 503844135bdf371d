/*
 * Maps the stream blog JSON object to and from Blog field by field. fromJson walks the object
 * once, matching each key against a fixed option table, storing values in nullable locals and
 * skipping unknown keys. After endObject it checks that every required value arrived before
 * constructing Blog. Adapters are resolved from Moshi once, at construction, and reused on every
 * call, with one adapter serving all fields of the same type. toJson emits all thirteen keys in
 * declaration order.
 */
package live.sollevel.models.data.blog.blogStream

import live.sollevel.models.data.user.BaseUserDto
import live.sollevel.models.data.channel.Count
import app.subscription.PriceTier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlogJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Blog>() {
    /**
     * Positions in this list are the numbers matched in fromJson's when, from count at 0 to
     * notifySubscription at 12; inserting a name anywhere but the end shifts every later branch,
     * so both must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "count",
        "isOwner",
        "hasAdultContent",
        "isSubscribed",
        "isBlackListedByUser",
        "subscriptionKind",
        "flags",
        "owner",
        "blogUrl",
        "coverUrl",
        "channelCoverType",
        "channelCoverImageUrl",
        "notifySubscription"
    )

    private val countAdapter: JsonAdapter<Count> =
        moshi.adapter(Count::class.java, emptySet(), "count")

    /**
     * Primitive Boolean adapter shared by isOwner, isSubscribed, isBlackListedByUser and
     * notifySubscription; the name argument only labels lookup errors, so it names just the first
     * of them.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isOwner")

    /**
     * javaObjectType selects the boxed Boolean, whose adapter lets a JSON null through as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasAdultContent")

    private val subscriptionKindAdapter: JsonAdapter<PriceTier> =
        moshi.adapter(PriceTier::class.java, emptySet(), "subscriptionKind")

    private val flagsAdapter: JsonAdapter<Flags> =
        moshi.adapter(Flags::class.java, emptySet(), "flags")

    private val baseUserDtoAdapter: JsonAdapter<BaseUserDto> =
        moshi.adapter(BaseUserDto::class.java, emptySet(), "owner")

    /**
     * Shared by blogUrl, channelCoverType and channelCoverImageUrl, all of which reject null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "blogUrl")

    /**
     * Same String type as stringAdapter, kept separate because coverUrl is the one string allowed
     * to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "coverUrl")

    override fun fromJson(reader: JsonReader): Blog {
        // Every slot starts as null, so after the loop null means the key never appeared; for the
        // two optional fields null also stands for an explicit JSON null, and the two cases are
        // not told apart.
        var count: Count? = null
        var isOwner: Boolean? = null
        var hasAdultContent: Boolean? = null
        var isSubscribed: Boolean? = null
        var isBlackListedByUser: Boolean? = null
        var subscriptionKind: PriceTier? = null
        var flags: Flags? = null
        var owner: BaseUserDto? = null
        var blogUrl: String? = null
        var coverUrl: String? = null
        var channelCoverType: String? = null
        var channelCoverImageUrl: String? = null
        var notifySubscription: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"count":{...},"isOwner":true,"theme":"dark"} matches count as 0 and
            // isOwner as 1, while theme yields -1 and is skipped. A repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> count = countAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count",
                    "count",
                    reader
                )

                // A null from the adapter raises unexpectedNull at the key's position, a different
                // error from the key being absent.
                1 -> isOwner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isOwner",
                    "isOwner",
                    reader
                )

                // No null check here: an absent key and a null value both leave hasAdultContent as
                // null.
                2 -> hasAdultContent = nullableBooleanAdapter.fromJson(reader)

                3 -> isSubscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isSubscribed",
                    "isSubscribed",
                    reader
                )

                4 -> isBlackListedByUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isBlackListedByUser",
                    "isBlackListedByUser",
                    reader
                )

                5 -> subscriptionKind = subscriptionKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subscriptionKind",
                    "subscriptionKind",
                    reader
                )

                6 -> flags = flagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "flags",
                    "flags",
                    reader
                )

                7 -> owner = baseUserDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "owner",
                    "owner",
                    reader
                )

                8 -> blogUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "blogUrl",
                    "blogUrl",
                    reader
                )

                9 -> coverUrl = nullableStringAdapter.fromJson(reader)

                10 -> channelCoverType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channelCoverType",
                    "channelCoverType",
                    reader
                )

                11 -> channelCoverImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "channelCoverImageUrl",
                    "channelCoverImageUrl",
                    reader
                )

                12 -> notifySubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "notifySubscription",
                    "notifySubscription",
                    reader
                )

                -1 -> {
                    // selectName leaves an unmatched name unread, so skipName must run before
                    // skipValue to drop the pair and keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Because the object is closed before validation, errors for absent keys are raised only
        // after the whole object has been consumed.
        reader.endObject()

        // Required slots are checked in constructor order, so if both isOwner and flags are
        // absent, the error names isOwner, the earlier one.
        return Blog(
            count = count ?: throw Util.missingProperty("count", "count", reader),
            isOwner = isOwner ?: throw Util.missingProperty("isOwner", "isOwner", reader),
            hasAdultContent = hasAdultContent,
            isSubscribed = isSubscribed ?: throw Util.missingProperty("isSubscribed", "isSubscribed", reader),
            isBlackListedByUser = isBlackListedByUser ?: throw Util.missingProperty("isBlackListedByUser", "isBlackListedByUser", reader),
            subscriptionKind = subscriptionKind ?: throw Util.missingProperty("subscriptionKind", "subscriptionKind", reader),
            flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
            owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
            blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
            coverUrl = coverUrl,
            channelCoverType = channelCoverType ?: throw Util.missingProperty("channelCoverType", "channelCoverType", reader),
            channelCoverImageUrl = channelCoverImageUrl ?: throw Util.missingProperty("channelCoverImageUrl", "channelCoverImageUrl", reader),
            notifySubscription = notifySubscription ?: throw Util.missingProperty("notifySubscription", "notifySubscription", reader)
        )
    }

    /**
     * Non-null only: a null Blog is rejected with NullPointerException, and callers writing
     * nullable values wrap this adapter with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: Blog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("isOwner")
        booleanAdapter.toJson(writer, value_.isOwner)
        writer.name("hasAdultContent")
        // hasAdultContent and coverUrl are written even when null; whether the name and the null
        // appear in the output follows the writer's serializeNulls setting.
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
        baseUserDtoAdapter.toJson(writer, value_.owner)
        writer.name("blogUrl")
        stringAdapter.toJson(writer, value_.blogUrl)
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

    override fun toString(): String = "GeneratedJsonAdapter(Blog)"
}

/*
 * Converts BlogStream.Blog to and from JSON with Moshi's streaming reader and writer. The
 * constructor looks up one delegate adapter per distinct field type. In fromJson, the options name
 * table drives a single pass over the object that fills nullable locals. The Blog is built only
 * after endObject, and the call throws when a required field is missing or explicitly null. toJson
 * writes all thirteen names in declaration order and passes nulls for the two optional fields to
 * their nullable adapters.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import live.boosty.presentation.stream.subscriptiondonat.SubscriptionKind

/**
 * A `JsonAdapter` for [BlogStream.Blog].
 */
class BlogStream_BlogJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlogStream.Blog>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson; for example, "blogUrl" is index 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "publicWebSocketChannel", "count", "isOwner",
        "hasAdultContent", "isSubscribed", "isBlackListedByUser",
        "subscriptionKind", "flags", "owner", "blogUrl", "coverUrl",
        "channelCoverType", "channelCoverImageUrl"
    )

    /**
     * Although it is named for the first field, this non-null String adapter also reads and writes
     * blogUrl, channelCoverType and channelCoverImageUrl.
     */
    private val publicWebSocketChannelAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "publicWebSocketChannel"
        )

    private val countAdapter: JsonAdapter<BlogStream.Count> =
        moshi.adapter(
            BlogStream.Count::class.java, emptySet(),
            "count"
        )

    /**
     * Built from the primitive boolean type and shared by isOwner, isSubscribed and
     * isBlackListedByUser, so a JSON null comes back as null and is rejected by the callers.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType, emptySet(),
            "isOwner"
        )

    /**
     * Uses the boxed Boolean type, so a JSON null decodes to null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType, emptySet(),
            "hasAdultContent"
        )

    private val subscriptionKindAdapter: JsonAdapter<SubscriptionKind> =
        moshi.adapter(
            SubscriptionKind::class.java,
            emptySet(), "subscriptionKind"
        )

    private val flagsAdapter: JsonAdapter<BlogStream.Flags> =
        moshi.adapter(
            BlogStream.Flags::class.java, emptySet(),
            "flags"
        )

    private val ownerAdapter: JsonAdapter<PublicVideoStream.Owner> =
        moshi.adapter(
            PublicVideoStream.Owner::class.java,
            emptySet(), "owner"
        )

    /**
     * Same String type as the adapter above, but used only for coverUrl, where null is allowed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java, emptySet(),
            "coverUrl"
        )

    /**
     * Capacity 37 is the exact length of the text: 21 for the prefix, 15 for "BlogStream.Blog" and
     * 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BlogStream.Blog").append(')')
    }

    override fun fromJson(reader: JsonReader): BlogStream.Blog {
        // Every field starts as null so that, after the loop, absent keys can be told apart from
        // present ones.
        var publicWebSocketChannel: String? = null
        var count: BlogStream.Count? = null
        var isOwner: Boolean? = null
        var hasAdultContent: Boolean? = null
        var isSubscribed: Boolean? = null
        var isBlackListedByUser: Boolean? = null
        var subscriptionKind: SubscriptionKind? = null
        var flags: BlogStream.Flags? = null
        var owner: PublicVideoStream.Owner? = null
        var blogUrl: String? = null
        var coverUrl: String? = null
        var channelCoverType: String? = null
        var channelCoverImageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order; a repeated key overwrites the earlier value, because
            // each branch simply reassigns its local.
            when (reader.selectName(options)) {
                // A required field that is present but null throws at once via unexpectedNull,
                // before the rest of the object is read.
                0 -> publicWebSocketChannel = publicWebSocketChannelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "publicWebSocketChannel", "publicWebSocketChannel",
                        reader
                    )
                1 -> count = countAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                2 -> isOwner = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isOwner", "isOwner", reader)
                // There is no null check here, so both a JSON null and an absent key leave
                // hasAdultContent null; coverUrl below behaves the same way.
                3 -> hasAdultContent = nullableBooleanAdapter.fromJson(reader)
                4 -> isSubscribed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSubscribed", "isSubscribed", reader)
                5 -> isBlackListedByUser = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isBlackListedByUser", "isBlackListedByUser",
                        reader
                    )
                6 -> subscriptionKind = subscriptionKindAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subscriptionKind", "subscriptionKind",
                        reader
                    )
                7 -> flags = flagsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("flags", "flags", reader)
                8 -> owner = ownerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("owner", "owner", reader)
                9 -> blogUrl = publicWebSocketChannelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("blogUrl", "blogUrl", reader)
                10 -> coverUrl = nullableStringAdapter.fromJson(reader)
                11 -> channelCoverType = publicWebSocketChannelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "channelCoverType", "channelCoverType",
                        reader
                    )
                12 -> channelCoverImageUrl = publicWebSocketChannelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "channelCoverImageUrl", "channelCoverImageUrl",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested objects included, so unknown
                    // fields from the server do not break decoding.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent required fields are detected only here, checked in constructor order; for
        // example, a body lacking both count and flags reports count.
        return BlogStream.Blog(
            publicWebSocketChannel = publicWebSocketChannel ?: throw Util.missingProperty(
                "publicWebSocketChannel",
                "publicWebSocketChannel", reader
            ),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            isOwner = isOwner ?: throw Util.missingProperty("isOwner", "isOwner", reader),
            hasAdultContent = hasAdultContent,
            isSubscribed = isSubscribed ?: throw Util.missingProperty(
                "isSubscribed", "isSubscribed",
                reader
            ),
            isBlackListedByUser = isBlackListedByUser ?: throw Util.missingProperty(
                "isBlackListedByUser", "isBlackListedByUser", reader
            ),
            subscriptionKind = subscriptionKind ?: throw Util.missingProperty(
                "subscriptionKind", "subscriptionKind", reader
            ),
            flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
            owner = owner ?: throw Util.missingProperty("owner", "owner", reader),
            blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
            coverUrl = coverUrl,
            channelCoverType = channelCoverType ?: throw Util.missingProperty(
                "channelCoverType", "channelCoverType",
                reader
            ),
            channelCoverImageUrl = channelCoverImageUrl ?: throw Util.missingProperty(
                "channelCoverImageUrl", "channelCoverImageUrl", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlogStream.Blog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the data class and the options list.
        writer.beginObject()
        writer.name("publicWebSocketChannel")
        publicWebSocketChannelAdapter.toJson(writer, value_.publicWebSocketChannel)
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.name("isOwner")
        booleanAdapter.toJson(writer, value_.isOwner)
        writer.name("hasAdultContent")
        // The null is handed to the nullable adapter rather than skipped; whether the name/value
        // pair appears depends on the writer's serializeNulls setting.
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
        publicWebSocketChannelAdapter.toJson(writer, value_.blogUrl)
        writer.name("coverUrl")
        nullableStringAdapter.toJson(writer, value_.coverUrl)
        writer.name("channelCoverType")
        publicWebSocketChannelAdapter.toJson(writer, value_.channelCoverType)
        writer.name("channelCoverImageUrl")
        publicWebSocketChannelAdapter.toJson(writer, value_.channelCoverImageUrl)
        writer.endObject()
    }
}

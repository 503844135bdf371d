/*
 * Converts HistoryBlogEntity to and from a JSON object keyed by the property names. fromJson reads
 * keys in any order into nullable locals through shared per-type adapters and skips unknown keys.
 * It then builds the entity and throws when a required value is missing or null. A bit mask
 * records whether order was read: if it was, the primary constructor is called; if not, a
 * default-arguments constructor found by reflection and cached in constructorRef fills order with
 * 0. toJson writes all sixteen properties in declaration order.
 */
package live.sollevel.database.models

import java.lang.reflect.Constructor

import live.sollevel.models.data.author.cache.AuthorEntity
import live.sollevel.models.data.stream.cache.StreamWithCategory

import app.subscription.PriceTier

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only to look up the delegate adapters once, at construction; the
 * cached constructor is the only state kept between calls.
 */
internal class HistoryBlogEntityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HistoryBlogEntity>() {
    /**
     * Filled on the first read that lacks order; volatile so other threads see it once set, and a
     * race between threads only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryBlogEntity>? = null

    /**
     * The index of each name here is its branch number in fromJson, so reordering or inserting a
     * name must be mirrored in the when branches; for example, order is index 15.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "blogUrl", "hasAdultContent", "author", "stream", "subscriptionKind",
        "isOwner", "hasSubscriptionLevels", "subscribers", "time", "coverUrlBlog",
        "isBlackListedByUser", "channelCoverType", "channelCoverImageUrl",
        "notifySubscription", "order",
    )

    /**
     * One adapter per value type is shared by every property of that type; the last argument names
     * the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "hasAdultContent")
    private val authorEntityAdapter: JsonAdapter<AuthorEntity> = moshi.adapter(AuthorEntity::class.java, emptySet(), "author")
    /**
     * Typed nullable because stream is the one property the entity allows to be null.
     */
    private val streamWithCategoryAdapter: JsonAdapter<StreamWithCategory?> = moshi.adapter(StreamWithCategory::class.java, emptySet(), "stream")
    private val subscriptionKindAdapter: JsonAdapter<PriceTier> = moshi.adapter(PriceTier::class.java, emptySet(), "subscriptionKind")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "subscribers")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "order")

    /**
     * Fixed label that identifies this adapter when it is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(HistoryBlogEntity)"

    /**
     * Input must be a JSON object or beginObject throws; on a duplicate key the later value wins,
     * because each branch simply reassigns.
     */
    override fun fromJson(reader: JsonReader): HistoryBlogEntity {
        reader.beginObject()

        // Each local stays null until its key is read, which lets the build step tell absent keys
        // from read ones.
        var id: String? = null
        var blogUrl: String? = null
        var hasAdultContent: Boolean? = null
        var author: AuthorEntity? = null
        var stream: StreamWithCategory? = null
        var subscriptionKind: PriceTier? = null
        var isOwner: Boolean? = null
        var hasSubscriptionLevels: Boolean? = null
        var subscribers: Long? = null
        var time: Long? = null
        var coverUrlBlog: String? = null
        var isBlackListedByUser: Boolean? = null
        var channelCoverType: String? = null
        var channelCoverImageUrl: String? = null
        var notifySubscription: Boolean? = null
        // order is a non-null Int seeded with the declared default 0, so whether it was read is
        // tracked by mask1 instead of by null.
        var order = 0
        // With all bits set, every parameter still uses its default; bit 15 (0x8000) belongs to
        // order, the sixteenth constructor parameter.
        var mask1 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required property fails at once with unexpectedNull,
                // which names the property and the reader's path.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> blogUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blogUrl", "blogUrl", reader)
                2 -> hasAdultContent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasAdultContent", "hasAdultContent", reader)
                3 -> author = authorEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author", "author", reader)

                // stream alone takes whatever its adapter returns, null included, and stays null
                // when the key is absent.
                4 -> stream = streamWithCategoryAdapter.fromJson(reader)
                5 -> subscriptionKind = subscriptionKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptionKind", "subscriptionKind", reader)
                6 -> isOwner = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOwner", "isOwner", reader)
                7 -> hasSubscriptionLevels = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSubscriptionLevels", "hasSubscriptionLevels", reader)
                8 -> subscribers = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribers", "subscribers", reader)
                9 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time", reader)
                10 -> coverUrlBlog = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coverUrlBlog", "coverUrlBlog", reader)
                11 -> isBlackListedByUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBlackListedByUser", "isBlackListedByUser", reader)
                12 -> channelCoverType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelCoverType", "channelCoverType", reader)
                13 -> channelCoverImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelCoverImageUrl", "channelCoverImageUrl", reader)
                14 -> notifySubscription = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("notifySubscription", "notifySubscription", reader)
                15 -> {
                    order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order", reader)
                    // Clears the order bit: -1 and the inverse of 0x8000 gives -0x8001, marking
                    // order as supplied.
                    mask1 = mask1 and 0x8000.inv()
                }
                -1 -> {
                    // selectName returns -1 for a key not in options; both the name and its value
                    // are skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Confirms the object is closed before any value checks run.
        reader.endObject()

        // mask1 equals -0x8001 only when order was read: input with "order":3 comes here, while
        // input without order keeps mask1 at -1 and takes the else branch. Any required key still
        // null then fails with missingProperty.
        if (mask1 == -0x8001) {
            return HistoryBlogEntity(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                blogUrl = blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
                hasAdultContent = hasAdultContent ?: throw Util.missingProperty("hasAdultContent", "hasAdultContent", reader),
                author = author ?: throw Util.missingProperty("author", "author", reader),
                stream = stream,
                subscriptionKind = subscriptionKind ?: throw Util.missingProperty("subscriptionKind", "subscriptionKind", reader),
                isOwner = isOwner ?: throw Util.missingProperty("isOwner", "isOwner", reader),
                hasSubscriptionLevels = hasSubscriptionLevels ?: throw Util.missingProperty("hasSubscriptionLevels", "hasSubscriptionLevels", reader),
                subscribers = subscribers ?: throw Util.missingProperty("subscribers", "subscribers", reader),
                time = time ?: throw Util.missingProperty("time", "time", reader),
                coverUrlBlog = coverUrlBlog ?: throw Util.missingProperty("coverUrlBlog", "coverUrlBlog", reader),
                isBlackListedByUser = isBlackListedByUser
                    ?: throw Util.missingProperty("isBlackListedByUser", "isBlackListedByUser", reader),
                channelCoverType = channelCoverType ?: throw Util.missingProperty("channelCoverType", "channelCoverType", reader),
                channelCoverImageUrl = channelCoverImageUrl
                    ?: throw Util.missingProperty("channelCoverImageUrl", "channelCoverImageUrl", reader),
                notifySubscription = notifySubscription
                    ?: throw Util.missingProperty("notifySubscription", "notifySubscription", reader),
                order = order,
            )
        } else {
            // "order" was absent: go through the synthetic default-arguments constructor
            val localConstructor: Constructor<HistoryBlogEntity> = this.constructorRef
                ?: HistoryBlogEntity::class.java
                    .getDeclaredConstructor(
                        String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                        AuthorEntity::class.java, StreamWithCategory::class.java, PriceTier::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                        String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Arguments follow the parameter order, then order 0 as a placeholder, then mask1 (-1)
            // so the constructor substitutes the default, then null for the marker. The looked-up
            // parameter list must match the sixteen property types, the Int mask and the marker,
            // or getDeclaredConstructor throws.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                blogUrl ?: throw Util.missingProperty("blogUrl", "blogUrl", reader),
                hasAdultContent ?: throw Util.missingProperty("hasAdultContent", "hasAdultContent", reader),
                author ?: throw Util.missingProperty("author", "author", reader),
                stream,
                subscriptionKind ?: throw Util.missingProperty("subscriptionKind", "subscriptionKind", reader),
                isOwner ?: throw Util.missingProperty("isOwner", "isOwner", reader),
                hasSubscriptionLevels ?: throw Util.missingProperty("hasSubscriptionLevels", "hasSubscriptionLevels", reader),
                subscribers ?: throw Util.missingProperty("subscribers", "subscribers", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                coverUrlBlog ?: throw Util.missingProperty("coverUrlBlog", "coverUrlBlog", reader),
                isBlackListedByUser ?: throw Util.missingProperty("isBlackListedByUser", "isBlackListedByUser", reader),
                channelCoverType ?: throw Util.missingProperty("channelCoverType", "channelCoverType", reader),
                channelCoverImageUrl ?: throw Util.missingProperty("channelCoverImageUrl", "channelCoverImageUrl", reader),
                notifySubscription ?: throw Util.missingProperty("notifySubscription", "notifySubscription", reader),
                order,
                mask1,
                null,
            )
        }
    }

    /**
     * Passes stream to its adapter even when it is null and uses the same names fromJson reads, so
     * the output can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, value: HistoryBlogEntity?) {
        // A null entity is rejected with NullPointerException; callers that need nulls must wrap
        // this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); stringAdapter.toJson(writer, value.id)
        writer.name("blogUrl"); stringAdapter.toJson(writer, value.blogUrl)
        writer.name("hasAdultContent"); booleanAdapter.toJson(writer, value.hasAdultContent)
        writer.name("author"); authorEntityAdapter.toJson(writer, value.author)
        writer.name("stream"); streamWithCategoryAdapter.toJson(writer, value.stream)
        writer.name("subscriptionKind"); subscriptionKindAdapter.toJson(writer, value.subscriptionKind)
        writer.name("isOwner"); booleanAdapter.toJson(writer, value.isOwner)
        writer.name("hasSubscriptionLevels"); booleanAdapter.toJson(writer, value.hasSubscriptionLevels)
        writer.name("subscribers"); longAdapter.toJson(writer, value.subscribers)
        writer.name("time"); longAdapter.toJson(writer, value.time)
        writer.name("coverUrlBlog"); stringAdapter.toJson(writer, value.coverUrlBlog)
        writer.name("isBlackListedByUser"); booleanAdapter.toJson(writer, value.isBlackListedByUser)
        writer.name("channelCoverType"); stringAdapter.toJson(writer, value.channelCoverType)
        writer.name("channelCoverImageUrl"); stringAdapter.toJson(writer, value.channelCoverImageUrl)
        writer.name("notifySubscription"); booleanAdapter.toJson(writer, value.notifySubscription)
        // order is always written, so reading this output back takes the direct-constructor path.
        writer.name("order"); intAdapter.toJson(writer, value.order)
        writer.endObject()
    }
}

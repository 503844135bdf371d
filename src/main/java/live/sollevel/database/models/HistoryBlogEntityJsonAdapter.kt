package live.sollevel.database.models

import java.lang.reflect.Constructor

import live.sollevel.models.data.author.cache.AuthorEntity
import live.sollevel.models.data.stream.cache.StreamWithCategory

import app.subscription.PriceTier

import wf.n_2
import wf.r_2
import wf.v_2
import wf.z_2

import yf.b_2

/**
 * Maps HistoryBlogEntity to and from a JSON object with the sixteen keys listed in options. When
 * reading, every key but stream must be present and non-null, except order, which falls back to 0.
 */
internal class HistoryBlogEntityJsonAdapter(
    moshi: z_2,
) : n_2<HistoryBlogEntity>() {
    /**
     * Filled lazily on the first read that lacks order. Volatile lets other threads see it, and a
     * race only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryBlogEntity>? = null

    /**
     * A name's position in this list is its branch number in b(). Moving a name here without
     * moving its branch assigns values to the wrong field.
     */
    private val options: r_2.a_2 = r_2.a_2.a(
        "id", "blogUrl", "hasAdultContent", "author", "stream", "subscriptionKind",
        "isOwner", "hasSubscriptionLevels", "subscribers", "time", "coverUrlBlog",
        "isBlackListedByUser", "channelCoverType", "channelCoverImageUrl",
        "notifySubscription", "order",
    )

    private val stringAdapter: n_2<String> = moshi.c(String::class.java, emptySet(), "id")
    private val booleanAdapter: n_2<Boolean> = moshi.c(Boolean::class.java, emptySet(), "hasAdultContent")
    private val authorEntityAdapter: n_2<AuthorEntity> = moshi.c(AuthorEntity::class.java, emptySet(), "author")
    /**
     * This is the only adapter whose null result is kept, so stream may be null or absent in the
     * JSON.
     */
    private val streamWithCategoryAdapter: n_2<StreamWithCategory?> = moshi.c(StreamWithCategory::class.java, emptySet(), "stream")
    private val subscriptionKindAdapter: n_2<PriceTier> = moshi.c(PriceTier::class.java, emptySet(), "subscriptionKind")
    private val longAdapter: n_2<Long> = moshi.c(Long::class.java, emptySet(), "subscribers")
    private val intAdapter: n_2<Int> = moshi.c(Int::class.java, emptySet(), "order")

    override fun toString(): String = "GeneratedJsonAdapter(HistoryBlogEntity)"

    override fun b(reader: r_2): HistoryBlogEntity {
        reader.b()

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
        // order starts at the data class default of 0. mask1 begins with every bit set, and bit 15
        // stands for order, the sixteenth constructor parameter.
        var order = 0
        var mask1 = -1

        while (reader.j()) {
            when (reader.K(options)) {
                // An explicit JSON null for a required key fails here and names the key. A key
                // that never appears is caught after the loop instead.
                0 -> id = stringAdapter.b(reader) ?: throw b_2.l("id", "id", reader)
                1 -> blogUrl = stringAdapter.b(reader) ?: throw b_2.l("blogUrl", "blogUrl", reader)
                2 -> hasAdultContent = booleanAdapter.b(reader) ?: throw b_2.l("hasAdultContent", "hasAdultContent", reader)
                3 -> author = authorEntityAdapter.b(reader) ?: throw b_2.l("author", "author", reader)

                4 -> stream = streamWithCategoryAdapter.b(reader)
                5 -> subscriptionKind = subscriptionKindAdapter.b(reader) ?: throw b_2.l("subscriptionKind", "subscriptionKind", reader)
                6 -> isOwner = booleanAdapter.b(reader) ?: throw b_2.l("isOwner", "isOwner", reader)
                7 -> hasSubscriptionLevels = booleanAdapter.b(reader) ?: throw b_2.l("hasSubscriptionLevels", "hasSubscriptionLevels", reader)
                8 -> subscribers = longAdapter.b(reader) ?: throw b_2.l("subscribers", "subscribers", reader)
                9 -> time = longAdapter.b(reader) ?: throw b_2.l("time", "time", reader)
                10 -> coverUrlBlog = stringAdapter.b(reader) ?: throw b_2.l("coverUrlBlog", "coverUrlBlog", reader)
                11 -> isBlackListedByUser = booleanAdapter.b(reader) ?: throw b_2.l("isBlackListedByUser", "isBlackListedByUser", reader)
                12 -> channelCoverType = stringAdapter.b(reader) ?: throw b_2.l("channelCoverType", "channelCoverType", reader)
                13 -> channelCoverImageUrl = stringAdapter.b(reader) ?: throw b_2.l("channelCoverImageUrl", "channelCoverImageUrl", reader)
                14 -> notifySubscription = booleanAdapter.b(reader) ?: throw b_2.l("notifySubscription", "notifySubscription", reader)
                15 -> {
                    order = intAdapter.b(reader) ?: throw b_2.l("order", "order", reader)
                    // Clearing bit 15 records that order came from the JSON: -1 and 0x8000.inv()
                    // gives -0x8001.
                    mask1 = mask1 and 0x8000.inv()
                }
                -1 -> {
                    // Reached for keys not in options, and such keys set no field.
                    reader.T()
                    reader.V()
                }
            }
        }
        reader.d()

        // mask1 equals -0x8001 only when order was read, so the plain constructor gets every
        // value. For example, -1 is 0xFFFFFFFF, and clearing bit 15 leaves 0xFFFF7FFF, which is
        // -32769.
        if (mask1 == -0x8001) {
            return HistoryBlogEntity(
                id = id ?: throw b_2.g("id", "id", reader),
                blogUrl = blogUrl ?: throw b_2.g("blogUrl", "blogUrl", reader),
                hasAdultContent = hasAdultContent ?: throw b_2.g("hasAdultContent", "hasAdultContent", reader),
                author = author ?: throw b_2.g("author", "author", reader),
                stream = stream,
                subscriptionKind = subscriptionKind ?: throw b_2.g("subscriptionKind", "subscriptionKind", reader),
                isOwner = isOwner ?: throw b_2.g("isOwner", "isOwner", reader),
                hasSubscriptionLevels = hasSubscriptionLevels ?: throw b_2.g("hasSubscriptionLevels", "hasSubscriptionLevels", reader),
                subscribers = subscribers ?: throw b_2.g("subscribers", "subscribers", reader),
                time = time ?: throw b_2.g("time", "time", reader),
                coverUrlBlog = coverUrlBlog ?: throw b_2.g("coverUrlBlog", "coverUrlBlog", reader),
                isBlackListedByUser = isBlackListedByUser
                    ?: throw b_2.g("isBlackListedByUser", "isBlackListedByUser", reader),
                channelCoverType = channelCoverType ?: throw b_2.g("channelCoverType", "channelCoverType", reader),
                channelCoverImageUrl = channelCoverImageUrl
                    ?: throw b_2.g("channelCoverImageUrl", "channelCoverImageUrl", reader),
                notifySubscription = notifySubscription
                    ?: throw b_2.g("notifySubscription", "notifySubscription", reader),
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
                        Int::class.javaPrimitiveType, b_2.c,
                    ).also { this.constructorRef = it }
            // The arguments are the sixteen fields, then mask1, then null for the last parameter.
            // Because bit 15 is still set, the passed order of 0 is replaced by the class default.
            return localConstructor.newInstance(
                id ?: throw b_2.g("id", "id", reader),
                blogUrl ?: throw b_2.g("blogUrl", "blogUrl", reader),
                hasAdultContent ?: throw b_2.g("hasAdultContent", "hasAdultContent", reader),
                author ?: throw b_2.g("author", "author", reader),
                stream,
                subscriptionKind ?: throw b_2.g("subscriptionKind", "subscriptionKind", reader),
                isOwner ?: throw b_2.g("isOwner", "isOwner", reader),
                hasSubscriptionLevels ?: throw b_2.g("hasSubscriptionLevels", "hasSubscriptionLevels", reader),
                subscribers ?: throw b_2.g("subscribers", "subscribers", reader),
                time ?: throw b_2.g("time", "time", reader),
                coverUrlBlog ?: throw b_2.g("coverUrlBlog", "coverUrlBlog", reader),
                isBlackListedByUser ?: throw b_2.g("isBlackListedByUser", "isBlackListedByUser", reader),
                channelCoverType ?: throw b_2.g("channelCoverType", "channelCoverType", reader),
                channelCoverImageUrl ?: throw b_2.g("channelCoverImageUrl", "channelCoverImageUrl", reader),
                notifySubscription ?: throw b_2.g("notifySubscription", "notifySubscription", reader),
                order,
                mask1,
                null,
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null. All sixteen keys are written, order
     * included, so reading the output back takes the plain constructor path.
     */
    override fun f(writer: v_2, value: HistoryBlogEntity?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.u("id"); stringAdapter.f(writer, value.id)
        writer.u("blogUrl"); stringAdapter.f(writer, value.blogUrl)
        writer.u("hasAdultContent"); booleanAdapter.f(writer, value.hasAdultContent)
        writer.u("author"); authorEntityAdapter.f(writer, value.author)
        writer.u("stream"); streamWithCategoryAdapter.f(writer, value.stream)
        writer.u("subscriptionKind"); subscriptionKindAdapter.f(writer, value.subscriptionKind)
        writer.u("isOwner"); booleanAdapter.f(writer, value.isOwner)
        writer.u("hasSubscriptionLevels"); booleanAdapter.f(writer, value.hasSubscriptionLevels)
        writer.u("subscribers"); longAdapter.f(writer, value.subscribers)
        writer.u("time"); longAdapter.f(writer, value.time)
        writer.u("coverUrlBlog"); stringAdapter.f(writer, value.coverUrlBlog)
        writer.u("isBlackListedByUser"); booleanAdapter.f(writer, value.isBlackListedByUser)
        writer.u("channelCoverType"); stringAdapter.f(writer, value.channelCoverType)
        writer.u("channelCoverImageUrl"); stringAdapter.f(writer, value.channelCoverImageUrl)
        writer.u("notifySubscription"); booleanAdapter.f(writer, value.notifySubscription)
        writer.u("order"); intAdapter.f(writer, value.order)
        writer.j()
    }
}

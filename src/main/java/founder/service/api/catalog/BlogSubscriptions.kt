/*
 * Declares blog subscription HTTP endpoints, keyed by a blog URL path segment, together with the
 * Moshi-mapped payloads they exchange. Each suspend call returns a Result holding either the
 * decoded body or a ServiceError<String>. The levels call yields the available levels, the
 * subscriptions with their level ids, and optional current and next ids. The three POST calls
 * return a Status flag.
 */
package founder.service.api.catalog

import android.os.Parcelable
import com.dravotra.netutils.ServiceError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.boosty.domain.stream.chat.Modificator
import result.Result
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import java.math.BigDecimal

interface BlogSubscriptions {

    /**
     * Fetches every level of the blog, along with the caller's subscription state, as one
     * BlogSubscriptionLevels payload.
     */
    @GET("blog/{blog_url}/subscription_level/")
    suspend fun getSubscriptionLevels(
        @Path("blog_url") blogUrl: String,
    ): Result<BlogSubscriptionLevels, ServiceError<String>>

    /**
     * Both blogUrl and levelId are substituted into the path, so the request has no body.
     */
    @POST("blog/{blog_url}/resubscribe/{level_id}")
    suspend fun resubscribe(
        @Path("blog_url") blogUrl: String,
        @Path("level_id") levelId: String,
    ): Result<Status, ServiceError<String>>

    @POST("blog/{blog_url}/subscription/revert_changes")
    suspend fun revertChanges(
        @Path("blog_url") blogUrl: String,
    ): Result<Status, ServiceError<String>>

    @POST("blog/{blog_url}/unsubscribe")
    suspend fun unsubscribe(
        @Path("blog_url") blogUrl: String,
    ): Result<Status, ServiceError<String>>


    /**
     * The level list arrives under the JSON key "data", while currentId and nextId may be absent
     * or null.
     */
    @JsonClass(generateAdapter = true)
    data class BlogSubscriptionLevels(
        @Json(name = "data") val subscriptionLevels: List<SubscriptionLevelDto>,
        val subscriptions: List<SubscriptionDto>,
        val currentId: String?,
        val nextId: String?,
    )

    /**
     * Inside a level, "data" holds the content blocks, and price is decoded to BigDecimal.
     */
    @JsonClass(generateAdapter = true)
    data class SubscriptionLevelDto(
        val id: String,
        val name: String,
        val price: BigDecimal,
        @Json(name = "data") val blocks: List<SubscriptionLevelContent>,
        val externalApps: ExternalApps,
    )

    /**
     * offTime is nullable, so a subscription may carry no off time at all.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class SubscriptionDto(
        val levelId: String,
        val offTime: Long?,
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    data class SubscriptionLevelContent(
        val type: TypeBlock,
        val content: String?,
        val modificator: Modificator?,
        val url: String?,
    )

    @JsonClass(generateAdapter = false)
    enum class TypeBlock {

        @Json(name = "text")
        TEXT,

        @Json(name = "image")
        IMAGE,
    }

    @JsonClass(generateAdapter = true)
    data class ExternalApps(
        val telegram: Telegram,
        val discord: Discord,
    )

    @JsonClass(generateAdapter = true)
    data class Telegram(val isConfigured: Boolean)

    @JsonClass(generateAdapter = true)
    data class Discord(val isConfigured: Boolean)

    /**
     * Parcelable, like SubscriptionDto, so it can be passed through Android bundles.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Status(
        val status: Boolean,
    ) : Parcelable
}

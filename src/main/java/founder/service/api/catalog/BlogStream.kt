/*
 * Declares the Retrofit call that loads one blog by its URL, and the Parcelable Moshi models its
 * response decodes into. fetchBlog returns the Blog model on success or a ServiceError carrying a
 * String on failure. Blog nests Count and Flags and reuses PublicVideoStream.Owner for its owner.
 */
package founder.service.api.catalog

import android.os.Parcelable
import com.dravotra.mvitemplate.authorization.data.ServiceError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.boosty.presentation.stream.subscriptiondonat.SubscriptionKind
import network.Result
import retrofit2.http.GET
import retrofit2.http.Path

interface BlogStream {

    @GET("blog/{blog_url}")
    suspend fun fetchBlog(
        @Path("blog_url") blogUrl: String
    ): Result<Blog, ServiceError<String>>

    /**
     * Only hasAdultContent and coverUrl may be absent or null in the JSON; the adapter requires
     * every other property. channelCoverType is held as a raw String, not as the ChannelCoverType
     * enum.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Blog(
        val publicWebSocketChannel: String,
        val count: Count,
        val isOwner: Boolean,
        val hasAdultContent: Boolean?,
        val isSubscribed: Boolean,
        val isBlackListedByUser: Boolean,
        val subscriptionKind: SubscriptionKind,
        val flags: Flags,
        val owner: PublicVideoStream.Owner,
        val blogUrl: String,
        val coverUrl: String?,
        val channelCoverType: String,
        val channelCoverImageUrl: String,
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Count(
        val subscribers: Long
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Flags(
        val hasSubscriptionLevels: Boolean?
    ) : Parcelable

    @JsonClass(generateAdapter = false)
    enum class ChannelCoverType(val key: String) {
        @Json(name = "default")
        DEFAULT("default"),

        @Json(name = "last_record")
        LAST_RECORD("last_record"),

        @Json(name = "image")
        IMAGE("image")
    }
}

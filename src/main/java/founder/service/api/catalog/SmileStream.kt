/*
 * Fetches the smile sets that a user can use on a given blog. The blog URL fills the path
 * template, and the reply is a PublicVideoStream.Response wrapping Sets, a list of Smiles groups.
 * Each group is tagged with a SmileAccessType and may carry an optional blog.
 */
package founder.service.api.catalog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.boosty.domain.stream.chat.smile.Smile
import result.Result
import xj.f_2
import xj.s_2

internal interface SmileStream {

    @f_2("blog/{blog_url}/smile/user_set/")
    suspend fun getUserSmileSets(
        @s_2("blog_url")
        blogUrl: String
    ): Result<PublicVideoStream.Response<Sets>, common.Unit>

    @JsonClass(generateAdapter = true)
    data class Sets(
        @Json(name = "sets")
        val sets: List<Smiles>
    )

    /**
     * Parcelize writes the Parcelable code for this class, so Smile and PublicVideoStream.Blog
     * must also be types it can parcel.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Smiles(
        @Json(name = "type")
        val type: SmileAccessType,
        @Json(name = "blog")
        val blog: PublicVideoStream.Blog?,
        @Json(name = "smiles")
        val smiles: List<Smile>
    ) : Parcelable {

        // With no generated adapter, Moshi's built-in enum handling reads the @Json names, and any
        // wire value not listed here makes parsing fail.
        @JsonClass(generateAdapter = false)
        enum class SmileAccessType {
            @Json(name = "user_popular")
            USER_POPULAR,

            @Json(name = "current_blog")
            CURRENT_BLOG,

            @Json(name = "self_blog")
            SELF_BLOG,

            /**
             * The wire name other_blogs is not the same as the constant name, so the annotation is
             * what links the two.
             */
            @Json(name = "other_blogs")
            OTHER_BLOG,

            @Json(name = "global")
            GLOBAL
        }
    }
}

/*
 * Declares a Retrofit GET endpoint that loads a blog's custom blocks and wraps the response body
 * as PublicVideoStream.Response carrying a Blocks payload.
 */
package founder.service.api.catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import error.ApiError
import live.boosty.data.stream.DescriptionCustomBlock
import result.Result
import retrofit2.http.GET
import retrofit2.http.Path

interface DescriptionStream {

    /**
     * blogUrl is substituted into the {blog_url} segment of the relative path.
     */
    @GET("blog/{blog_url}/custom_block/")
    suspend fun getCustomBlocks(
        @Path("blog_url") blogUrl: String
    ): Result<PublicVideoStream.Response<Blocks>, ApiError>

    @JsonClass(generateAdapter = true)
    data class Blocks(

        @Json(name = "blocks")
        val blocks: List<DescriptionCustomBlock>
    )
}

/*
 * Declares a Retrofit GET that fetches a blog's custom description blocks, along with the body
 * type the response decodes into.
 */
package live.sollevel.api.catalog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import result.Result as a_2
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.domain.description.DescriptionCustomBlock
import retrofit2.http.GET
import retrofit2.http.Path

interface DescriptionStream
{
	// blogUrl replaces the blog_url segment of the path.
	@GET("blog/{blog_url}/custom_block/")
	suspend fun getCustomBlocks(@Path("blog_url")
								blogUrl: String): a_2<Response<Blocks>, Unit>

	// The list type allows null entries, one for each null in the JSON array.
	@JsonClass(generateAdapter = true)
	data class Blocks(
		@Json(name = "blocks")
		val blocks: List<DescriptionCustomBlock?>)
}

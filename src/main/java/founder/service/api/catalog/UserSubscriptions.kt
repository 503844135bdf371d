/*
 * Declares a Retrofit GET for the user's subscriptions, whose body is wrapped in Response, which
 * carries typed data and an optional extra that defaults to null.
 */
package founder.service.api.catalog

import com.dravotra.netutils.ServiceError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import retrofit2.http.GET
import result.Result as ApiResult

internal interface UserSubscriptions {
  @JsonClass(generateAdapter = true)
data class Response<T>(
    @Json(name = "data")
    val data: T,
    @Json(name = "extra")
    val extra: PublicVideoStream.Extra? = null
)

    @GET("user/public_video_stream/subscriptions")
    suspend fun getSubscriptions(): ApiResult<Response<PublicVideoStream.StreamBlogs>, ServiceError<String>>
}

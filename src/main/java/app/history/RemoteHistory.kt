/*
 * Retrofit declarations for one path, search/history/blog/: GET reads the list, DELETE clears it,
 * and a form POST adds one owner id. Each call suspends and returns a Result holding the body or a
 * ServiceError.
 */
package app.history

import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.stream.StreamBlogs
import result.Result
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The user's search history of opened channels on the server, as SearchBlogHistoryImpl calls it. */
interface RemoteHistory {

    @GET("search/history/blog/")
    suspend fun fetchHistory(): Result<Response<StreamBlogs>, ServiceError<String>>

    @DELETE("search/history/blog/")
    suspend fun clearHistory(): Result<Unit, ServiceError<String>>

    @FormUrlEncoded
    @POST("search/history/blog/")
    suspend fun addHistory(@Field("owner_id") ownerId: String): Result<Unit, ServiceError<String>>
}

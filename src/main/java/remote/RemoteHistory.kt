package remote

import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.category.Categories
import result.Result
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/** The user's search history of opened categories on the server, as SearchCategoryHistoryImpl calls it. */
interface RemoteHistory {

    @GET("search/history/category/")
    suspend fun fetch(): Result<Response<Categories>, ServiceError<String>>

    /** Clears the history. */
    @DELETE("search/history/category/")
    suspend fun sync(): Result<Unit, ServiceError<String>>

    @FormUrlEncoded
    @POST("search/history/category/")
    suspend fun save(@Field("category_ids") ids: List<String>): Result<Unit, ServiceError<String>>
}

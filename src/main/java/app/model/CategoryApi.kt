/*
 * Declares Retrofit suspend calls for categories. Following and hiding each use a single path,
 * where POST sets the state and DELETE clears it, and there is a text search over the category
 * list.
 */
package app.model

import result.Result
import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.category.Category
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryApi {

    @POST("public_video_stream/category/{category_id}/follow")
    suspend fun followCategory(@Path(value = "category_id") categoryId: String): Result<Unit, Unit>

    @DELETE("public_video_stream/category/{category_id}/follow")
    suspend fun unfollowCategory(@Path(value = "category_id") categoryId: String): Result<Unit, Unit>

    /**
     * A null search is left out of the query, so the request then goes to the bare category path.
     */
    @GET("public_video_stream/category/")
    suspend fun searchCategories(
        @Query(value = "search") search: String?
    ): Result<Response<List<Category>>, ServiceError<String>>

    @POST("public_video_stream/category/{category_id}/hide")
    suspend fun hideCategory(
        @Path(value = "category_id") categoryId: String
    ): Result<Unit, Unit>

    @DELETE("public_video_stream/category/{category_id}/hide")
    suspend fun unhideCategory(
        @Path(value = "category_id") categoryId: String
    ): Result<Unit, Unit>
}

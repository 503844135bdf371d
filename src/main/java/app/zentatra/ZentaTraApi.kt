/*
 * Declares the Retrofit endpoints for hiding a stream category and for paging through categories.
 * Each call returns a Result holding either the parsed body or a ServiceError.
 */
package app.zentatra

import com.dravotra.netutils.ServiceError
import result.Result as a_2
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.category.Categories
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.DELETE

interface ZentaTraApi {
    @DELETE("public_video_stream/category/{category_id}/hide")
    suspend fun hideCategory(@Path("category_id") categoryId: String): a_2<Unit, ServiceError<String>>

    /**
     * limit and offset page the list. Retrofit leaves a null categoryType out of the query string.
     */
    @GET("public_video_stream/category/hide/")
    suspend fun getZentaTra(
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category_type") categoryType: String?
    ): a_2<Response<Categories>, ServiceError<String>>
}

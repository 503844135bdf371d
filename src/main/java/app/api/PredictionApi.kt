/*
 * Retrofit declarations for a channel's prediction, with the channel addressed by its blog URL in
 * the path: one call reads the prediction and the other places a bid.
 */
package app.api

import result.Result
import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.domain.points.PredictionResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PredictionApi {
    @GET("channel/{blog_url}/prediction")
    suspend fun fetchPrediction(
        @Path("blog_url") blogUrl: String,
    ): Result<Response<PredictionResponse>, ServiceError<String>>


    /**
     * Amount and decision id are sent form-encoded in the body; a successful call carries only
     * Unit.
     */
    @POST("channel/{blog_url}/prediction/bid")
    @FormUrlEncoded
    suspend fun placeBid(
        @Path("blog_url") blogUrl: String,
        @Field("amount") amount: Int,
        @Field("decision_id") decisionId: Int
    ): Result<Unit, ServiceError<String>>
}

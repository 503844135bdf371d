/*
 * Declares Retrofit endpoints for drop campaigns: listing all campaigns, fetching one campaign and
 * its progress, reading every progress for a channel, and requesting products for a campaign. Each
 * call is a suspend function returning a Result that holds either the Response-wrapped body or a
 * ServiceError with a String payload.
 */
package api.stream

import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.boxes.BoxCampaignsDto
import live.sollevel.models.data.boxes.CampaignDto
import live.sollevel.models.data.boxes.BoxProgressResponse
import live.sollevel.models.data.boxes.BoxProgressesResponse
import result.Result
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.PUT

interface BoxCampaignApi {
    /**
     * The channel is addressed by its blog URL string in the path, while the other endpoints take
     * the numeric campaign id.
     */
    @GET("channel/{blog_url}/drop_campaign/progress/")
    suspend fun getProgresses(
        @Path("blog_url") blogUrl: String,
    ): Result<Response<BoxProgressesResponse>, ServiceError<String>>

    /**
     * A PUT with no body: the campaign id alone selects the request, and the reply is a progress
     * response.
     */
    @PUT("drop_campaign/{drop_campaign_id}/products_request")
    suspend fun requestProducts(
        @Path("drop_campaign_id") boxCampaignId: Int,
    ): Result<Response<BoxProgressResponse>, ServiceError<String>>

    @GET("drop_campaign/")
    suspend fun getCampaigns(): Result<Response<BoxCampaignsDto>, ServiceError<String>>

    @GET("drop_campaign/{drop_campaign_id}/")
    suspend fun getCampaign(
        @Path("drop_campaign_id") boxCampaignId: Int,
    ): Result<Response<CampaignDto>, ServiceError<String>>

    @GET("drop_campaign/{drop_campaign_id}/progress/")
    suspend fun getCampaignProgress(
        @Path("drop_campaign_id") boxCampaignId: Int,
    ): Result<Response<BoxProgressResponse>, ServiceError<String>>
}

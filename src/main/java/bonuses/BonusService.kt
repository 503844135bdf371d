/*
 * Retrofit call that fetches a channel's point bonuses by its URL, suspending and returning either
 * the parsed response or a service error.
 */
package bonuses

import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.records.BonusesList
import result.Result as a_2
import retrofit2.http.GET
import retrofit2.http.Path

interface BonusService {
    @GET("channel/{channel_url}/point/bonus/")
    suspend fun fetchBonuses(
        @Path("channel_url") blogUrl: String,
    ): a_2<
        Response<BonusesList>,
        ServiceError<String>,
        >
}

package bonuses

import com.dravotra.netutils.ServiceError
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.records.BonusesList
import k6.a_2
import s70.f_2
import s70.s_2

interface BonusService {
    /**
     * The channel_url placeholder in this path matches the name passed to the parameter annotation
     * below.
     */
    @f_2("channel/{channel_url}/point/bonus/")
    suspend fun fetchBonuses(
        @s_2("channel_url") blogUrl: String,
    ): a_2<
        Response<BonusesList>,
        ServiceError<String>,
        >
}

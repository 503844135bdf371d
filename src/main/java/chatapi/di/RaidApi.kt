package chatapi.di

import com.dravotra.netutils.ServiceError
import k6.a_2
import live.sollevel.chatapi.ResponseRaid
import live.sollevel.commonapi.responce.Response
import s70.b_2
import s70.f_2
import s70.p_2
import s70.s_2

/**
 * Every raid call is keyed by the blog URL. Only the user-state call declares a typed body and
 * error; the others use Unit on both sides.
 */
internal interface RaidApi {

    @p_2("blog/{blog_url}/public_video_stream/raid/start")
    suspend fun startRaid(@s_2("blog_url") blogUrl: String): a_2<Unit, Unit>

    @b_2("blog/{blog_url}/public_video_stream/raid")
    suspend fun stopRaid(@s_2("blog_url") blogUrl: String): a_2<Unit, Unit>

    @f_2("blog/{blog_url}/public_video_stream/raid/user_state")
    suspend fun getRaidUserState(
        @s_2("blog_url") blogUrl: String,
    ): a_2<Response<ResponseRaid>, ServiceError<String>>

    @p_2("blog/{blog_url}/public_video_stream/raid/reject")
    suspend fun rejectRaid(@s_2("blog_url") blogUrl: String): a_2<Unit, Unit>
}

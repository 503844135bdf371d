package chatapi.di

import com.dravotra.netutils.ServiceErrorWithData
import k6.a_2
import live.sollevel.models.domain.chat.CooldownsErrorData
import s70.c_2
import s70.e_2
import s70.o_2
import s70.s_2

/**
 * The error type carries CooldownsErrorData, so a rejected send can report cooldown details to the
 * caller.
 */
internal interface ChatMessageApi {
    @e_2
    @o_2("blog/{blog_url}/public_video_stream/chat")
    suspend fun sendMessage(
        @s_2("blog_url") blogUrl: String,
        @c_2("reply_to_id") replyId: Long?,
        @c_2("data") data: String,
    ): a_2<Unit, ServiceErrorWithData<String, CooldownsErrorData>>
}

package app.network.api

import result.Result
import live.sollevel.commonapi.responce.Response
import live.sollevel.models.data.centrifuge.PrivateTokens
import live.sollevel.models.data.centrifuge.Token
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit repeats the channels query parameter once per list item, and an empty list adds no
 * parameter.
 */
interface CentrifugeApi {

    /**
     * Api сервис для получения токена дли подключения по WebSocket
     */
    @GET("ws/connect")
    suspend fun connectWebSocket(): Result<Token, Unit>

    /**
     * Api сервис для подключения к каналам через WebSocket
     * @param[channels] список названий каналов по которым нужен доступ
     * @return список каналов и токены для них
     */
    @GET("ws/subscribe")
    suspend fun subscribeChannels(
        @Query("channels") channels: List<String>,
    ): Result<Response<PrivateTokens>, Unit>
}

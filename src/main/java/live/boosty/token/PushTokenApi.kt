package live.boosty.token

import app.result.Result
import s70.c_2
import s70.e_2
import s70.o_2

/**
 * Registers a device push token with an access token.
 */
interface PushTokenApi {

    @o_2("device_token/")
    @e_2
    suspend fun registerDeviceToken(
        @c_2("device_token") deviceToken: String,
        @c_2("access_token") accessToken: String
    ): Result<Unit, Error>

    /**
     * Nullable field, so an error body without it still parses.
     */
    @wf.o_2(generateAdapter = true)
    data class Error(
        val error: String?
    )
}

/*
 * Declares a suspending call, annotated as a form-encoded POST to device_token/, that sends a
 * device token and an access token and returns a Result of PushTokenResult or Error.
 */
package veldetix.service.oauth.api

import com.squareup.moshi.JsonClass
import http.FormEncoded
import http.FormField
import http.HttpPost
import network.Result
import push.PushTokenResult

interface PushTokenApi {
    @FormEncoded
    @HttpPost("device_token/")
    suspend fun registerDeviceToken(
        @FormField("device_token") deviceToken: String,
        @FormField("access_token") accessToken: String
    ): Result<PushTokenResult, Error>
    /**
     * The error field is nullable, so an error body without it still decodes.
     */
    @JsonClass(generateAdapter = true)
    data class Error(val error: String?)
}

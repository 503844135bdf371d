/*
 * Declares two form-encoded POST calls for a device authorization flow. Each call takes one string
 * and sends it as the user_code form field. getDeviceInfo yields DeviceInfo, and
 * exchangeDeviceCode yields Unit. Both use the nested enum as the ServiceError type argument.
 */
package founder.service.api

import com.dravotra.core.auth.DeviceInfo
import com.dravotra.netutils.ServiceError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import result.Result
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Field
import retrofit2.http.POST

interface DeviceAuthorizationApi {

    @FormUrlEncoded
    @POST("device_flow/device_info/")
    suspend fun getDeviceInfo(@Field("user_code") deviceCode: String): Result<DeviceInfo, ServiceError<DeviceAuthorizationError>>

    @FormUrlEncoded
    @POST("device_flow/exchange/")
    suspend fun exchangeDeviceCode(@Field("user_code") deviceCode: String): Result<Unit, ServiceError<DeviceAuthorizationError>>

    /**
     * generateAdapter = false means no adapter class is made for this enum; the Json names map the
     * wire strings to these constants.
     */
    @JsonClass(generateAdapter = false)
    enum class DeviceAuthorizationError {
        @Json(name = "invalid_param") INVALID_PARAM,
        @Json(name = "expired") EXPIRED,
        @Json(name = "forbidden") FORBIDDEN
    }
}

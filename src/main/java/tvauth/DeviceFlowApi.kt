/*
 * Declares the form-encoded POST endpoints of a device authorization flow. Each endpoint returns a
 * Result whose failure is a ServiceError typed by DeviceFlowErrorCode.
 */
package tvauth

import com.dravotra.core.auth.DeviceInfo
import com.dravotra.core.auth.TvAuthInfo
import com.dravotra.core.auth.TvAuthTokenModel
import com.dravotra.netutils.ServiceError
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import result.Result
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface DeviceFlowApi {

    @FormUrlEncoded
    @POST("device_flow/token/")
    suspend fun fetchToken(
        @Field("device_id") deviceId: String,
        @Field("device_code") deviceCode: String,
        @Field("device_os") deviceOs: String
    ): Result<TvAuthTokenModel, ServiceError<DeviceFlowErrorCode>>

    /**
     * This method and fetchDeviceInfo both send the parameter named deviceCode under the form
     * field user_code.
     */
    @FormUrlEncoded
    @POST("device_flow/exchange/")
    suspend fun exchangeUserCode(
        @Field("user_code") deviceCode: String
    ): Result<Unit, ServiceError<DeviceFlowErrorCode>>

    @FormUrlEncoded
    @POST("device_flow/device_info/")
    suspend fun fetchDeviceInfo(
        @Field("user_code") deviceCode: String
    ): Result<DeviceInfo, ServiceError<DeviceFlowErrorCode>>

    @FormUrlEncoded
    @POST("device_flow/auth/")
    suspend fun authorizeDevice(
        @Field("device_id") deviceId: String,
        @Field("device_name") deviceName: String,
        @Field("device_os") deviceOs: String
    ): Result<TvAuthInfo, ServiceError<DeviceFlowErrorCode>>

    object CaseUtils {
        // Uppercase first char of string
        fun capitalize(str: String): String {
            // Empty input returns early, so str[0] is never read on an empty string.
            if (str.isEmpty()) {
                return ""
            }
            val c = str[0]
            // Only a first char that is not uppercase is replaced. For example, "tv" becomes "Tv".
            // A first char such as '1' yields an equal string.
            if (!c.isUpperCase()) {
                return c.uppercaseChar() + str.substring(1)
            }
            return str
        }
    }


    @JsonClass(generateAdapter = false)
    enum class DeviceFlowErrorCode {
        @Json(name = "invalid_param")
        INVALID_PARAM,

        @Json(name = "expired")
        EXPIRED,

        @Json(name = "forbidden")
        FORBIDDEN
    }
}

/*
 * Holds a nullable token string that Gson reads from the "token" key.
 */
package live.vkplay.authorization.data.models

import com.google.gson.annotations.SerializedName

class SuperAppTokenResponse(
    @SerializedName("token")
    private val token: String?,
)

// Stand-in: the sign-in service's code exchange, which is not rebuilt here. It trades the code of the OAuth
// redirect for the tokens at the stand-in server's own token route (GET sollevel/token, the route of
// app/di3/OAuthTokenApi) and answers a refused or failed exchange with a Failure carrying the reason.
package app.auth2

import com.dravotra.core.auth.data.oauth.OAuthResultDto
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import result.Result
import java.io.IOException

class StandInOAuthRequester(
    private val oauthBaseUrl: String,
    private val state: String,
    private val client: OkHttpClient = OkHttpClient(),
) : OAuthRequester {

    override fun requestOAuth(sberId: String): Result<OAuthResultDto, Any> {
        val url = oauthBaseUrl.toHttpUrl().newBuilder()
            .addPathSegments("sollevel/token")
            .addQueryParameter("state", state)
            .addQueryParameter("code", sberId)
            .build()
        return try {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = response.body?.string().orEmpty()
                if (!response.isSuccessful) return Result.Failure("HTTP ${response.code}: $body")
                val json = JSONObject(body)
                Result.Success(
                    OAuthResultDto(
                        accessToken = json.getString("access_token"),
                        expiresIn = json.getLong("expires_in"),
                        refreshToken = json.getString("refresh_token"),
                        isNewUser = response.header("X-New-User") == "1",
                    )
                )
            }
        } catch (e: IOException) {
            Result.Failure(e)
        }
    }
}

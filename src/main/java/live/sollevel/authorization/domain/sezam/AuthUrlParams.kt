/*
 * Holds the parameters of an authorization-code request and builds the full authorization URL from
 * them. It is Parcelable, so it can be passed as screen arguments.
 */
package live.sollevel.authorization.domain.sezam

import android.os.Parcelable
import app.config.AppConfig
import kotlinx.parcelize.Parcelize
import live.boosty.logger.log
import logging.Logger2 as Logger
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@Parcelize
public data class AuthUrlParams(
    val state: String,
    val clientId: String,
    val lang: String,
    val authRedirectUrl: String,
) : Parcelable {
    /**
     * Fills clientId from AppConfig and fixes lang to ru_RU, so callers supply only state and the
     * redirect URL.
     */
    public constructor(
        state: String,
        authRedirectUrl: String,
    ) : this(
        state = state,
        clientId = AppConfig.solleVelClientId.getValue(AppConfig.INSTANCE, AppConfig.`$$delegatedProperties`[31]) as String,
        lang = "ru_RU",
        authRedirectUrl = authRedirectUrl,
    )

    public fun buildAuthUrl(logger: Logger): String {
        // Falls back to the unencoded redirect URL if encoding fails.
        var redirectUrl = authRedirectUrl
        try {
            redirectUrl = URLEncoder.encode(authRedirectUrl, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            logger.log(
                "urlEncodeError",
                mapOf("ex" to e.message.toString(), "url" to authRedirectUrl)
            )
        }
        // The base URL comes from AppConfig; the query always asks for response_type=code and
        // disable_popup=1.
        return "${AppConfig.authBaseUrl.getValue(AppConfig.INSTANCE, AppConfig.`$$delegatedProperties`[26])}?client_id=$clientId" +
            "&response_type=code&redirect_uri=$redirectUrl" +
            "&state=$state&lang=$lang&disable_popup=1"
    }

}

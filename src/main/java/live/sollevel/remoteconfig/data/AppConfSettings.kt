/*
 * Moshi-mapped remote config shape: a top-level object with an optional urls object, whose eleven
 * optional keys each map to a ValuesStruct of strings. Every property is nullable, so a missing
 * key leaves it null rather than failing the parse.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppConfSettings(
    @Json(name = "urls") val appUrls: AppUrls?
) {
    @JsonClass(generateAdapter = true)
    data class AppUrls(
        @Json(name = "user_offer_url") val userOfferUrl: ValuesStruct<String>?,
        @Json(name = "ws_connection_url") val wsConnectionUrl: ValuesStruct<String>?,
        @Json(name = "ws_header_origin_url") val wsHeaderOriginUrl: ValuesStruct<String>?,
        @Json(name = "oauth_base_url") val oauthBaseUrl: ValuesStruct<String>?,
        @Json(name = "founder_base_url") val founderBaseUrl: ValuesStruct<String>?,
        @Json(name =  "clickhouse_url") val clickhouseUrl: ValuesStruct<String>?,
        @Json(name =  "stream_link_host") val streamLinkHost: ValuesStruct<String>?,
        @Json(name =  "record_link_host") val recordLinkHost: ValuesStruct<String>?,
        @Json(name =  "moment_link_host") val momentLinkHost: ValuesStruct<String>?,
        @Json(name =  "widget_link_host") val widgetLinkHost: ValuesStruct<String>?,
        @Json(name =  "auth_redirect_url") val authRedirectUrl: ValuesStruct<String>?,
    )
}

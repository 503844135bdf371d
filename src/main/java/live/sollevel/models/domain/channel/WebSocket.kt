/*
 * Holds a required info string plus an optional infoPrivate string and PrivateToken, mapped to
 * JSON through Moshi and passed between Android components as a Parcelable.
 */
package live.sollevel.models.domain.channel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import live.sollevel.models.data.centrifuge.PrivateToken

@JsonClass(generateAdapter = true)
@Parcelize
data class WebSocket(
    @Json(name = "info")
    val info: String,
    @Json(name = "infoPrivate")
    val infoPrivate: String?,
    @Json(name = "infoLimited")
    val infoLimited: PrivateToken?
) : Parcelable

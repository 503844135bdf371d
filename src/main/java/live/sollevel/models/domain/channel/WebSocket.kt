package live.sollevel.models.domain.channel

import T9.j_2
import T9.m_2

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import live.sollevel.models.data.centrifuge.PrivateToken

/**
 * Only info is required. infoPrivate and infoLimited may be absent or null.
 */
@m_2(generateAdapter = true)
@Parcelize
data class WebSocket(
    @j_2(name = "info")
    val info: String,
    @j_2(name = "infoPrivate")
    val infoPrivate: String?,
    @j_2(name = "infoLimited")
    val infoLimited: PrivateToken?
) : Parcelable

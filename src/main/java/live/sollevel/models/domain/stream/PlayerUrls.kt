/*
 * Pairs a url with its PlayerUrlsType; both are non-null, and the value is Parcelable and mapped
 * to JSON through Moshi.
 */
package live.sollevel.models.domain.stream

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import live.boosty.domain.stream.PlayerUrlsType

@Parcelize
@JsonClass(generateAdapter = true)
data class PlayerUrls(
    val url: String,
    val type: PlayerUrlsType
): Parcelable

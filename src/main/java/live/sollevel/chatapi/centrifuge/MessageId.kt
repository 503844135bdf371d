/*
 * Wraps one message identifier, mapped from the JSON field "id" and parcelable between Android
 * components.
 */
package live.sollevel.chatapi.centrifuge

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class MessageId(
    @Json(name = "id") val id: String,
) : Parcelable

/*
 * Envelope holding the stream payload read from the JSON key "data"; it is decoded by a
 * Moshi-generated adapter and is Parcelable for Android.
 */
package live.sollevel.models.data.stream

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class StreamDataResponseDto(
    @Json(name = "data")
    val streamResponseDto: StreamResponseDto
) : Parcelable

/*
 * Wraps a required list of ViewerDto entries, read from a users key, and can be passed as a
 * Parcelable.
 */
package live.boosty.data.stream.chat

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UsersInChatDto(
    @Json(name = "users") val users: List<ViewerDto>,
) : Parcelable

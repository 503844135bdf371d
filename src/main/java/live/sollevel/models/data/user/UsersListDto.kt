/*
 * A Parcelable Moshi model that wraps the users array of BaseUserDto entries.
 */
package live.sollevel.models.data.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class UsersListDto(
    @Json(name = "users")
    val users: List<BaseUserDto>
) : Parcelable

/*
 * Declares a Retrofit POST that sets a named flag on the current user and returns the user's
 * flags. It also declares the Parcelable, Moshi-annotated response types that body decodes into.
 */
package live.sollevel.api.catalog

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import result.Result as a_2
import kotlinx.parcelize.Parcelize
import retrofit2.http.POST
import retrofit2.http.Path

interface UserFlag
{
	// flagName fills the flag_name path segment, so each flag name gives a different URL.
	@POST("user/current/flag/{flag_name}")
	suspend fun setFlag(@Path("flag_name")
						flagName: String): a_2<Flags, Unit>

	@Parcelize
	@JsonClass(generateAdapter = true)
	data class Flags(
		val flags: UserFlags): Parcelable


	// Holds a single Boolean, which must be present when decoded.
	@Parcelize
	@JsonClass(generateAdapter = true)
	data class UserFlags(
		val canViewAdultContent: Boolean): Parcelable
}

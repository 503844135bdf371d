/*
 * Parcelable restream-info arguments: the host blog URL and its owner's name, plus a second blog
 * owner name.
 */
package live.vkplay.models.presentation.args

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RestreamInfoArgs(
    val hostBlogUrl: String,
    val hostBlogOwnerName: String,
    val blogOwnerName: String
) : Parcelable

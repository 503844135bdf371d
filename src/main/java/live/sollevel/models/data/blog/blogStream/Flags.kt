/*
 * Holds one optional flag about subscription levels, mapped to JSON by Moshi and passable as a
 * Parcelable.
 */
package live.sollevel.models.data.blog.blogStream

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Flags(
    val hasSubscriptionLevels: Boolean?
) : Parcelable

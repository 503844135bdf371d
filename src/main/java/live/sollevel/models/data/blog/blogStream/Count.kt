/*
 * Wraps a blog's subscriber total as a Long, mapped to JSON by Moshi and passable as a Parcelable.
 */
package live.sollevel.models.data.blog.blogStream

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Count(
    val subscribers: Long,
) : Parcelable

/*
 * Holds the list of history views returned by the server, as a Parcelable.
 */
package live.sollevel.models.data.historyviews

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Parcelize
@JsonClass(generateAdapter = true)
data class ViewsResponseDto(@Json(name = "views")val views: List<ViewDto>) : Parcelable

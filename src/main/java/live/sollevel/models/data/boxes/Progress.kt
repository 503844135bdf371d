/*
 * Holds a count toward a goal: the current value, the goal value, and a goalReached flag that is
 * stored as sent, not derived from the two numbers.
 */
package live.sollevel.models.data.boxes

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Progress(
    @Json(
        name = "current"
    ) val current: Int,
    @Json(
        name = "goalReached"
    ) val goalReached: Boolean,
    @Json(
        name = "goal"
    ) val goal: Int
) : Parcelable

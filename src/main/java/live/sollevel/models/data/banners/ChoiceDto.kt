/*
 * Describes one choice: its id, order, name and winner flag, plus vote counts and a
 * previousDecision flag that may each be null.
 */
package live.sollevel.models.data.banners

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ChoiceDto(
    @Json(name = "id")
    val id: Int,
    @Json(name = "order")
    val order: Int,
    @Json(name = "name")
    val name: String,
    @Json(name = "isWinner")
    val isWinner: Boolean,
    @Json(name = "votersCount")
    val votersCount: Int?,
    @Json(name = "votesCount")
    val votesCount: Int?,
    @Json(name = "previousDecision")
    val previousDecision: Boolean?,
) : Parcelable

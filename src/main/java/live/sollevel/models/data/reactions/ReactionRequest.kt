/*
 * Request body for posting a reaction on a piece of content identified by id and content type;
 * reactionType may be left out and then defaults to null.
 */
package live.sollevel.models.data.reactions

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import reactions.ReactionContentType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class ReactionRequest(
    @Json(name = "contentId")
    val contentId: String,
    @Json(name = "contentType")
    val reactionContentType: ReactionContentType,
    @Json(name = "reactionType")
    val reactionType: String? = null
): Parcelable

/*
 * Holds one cached author record that Moshi turns to and from JSON, where avatarUrl is the only
 * property with a default.
 */
package live.sollevel.models.data.author.cache

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthorEntity(
    val id: Long,
    val serverId: String,
    val displayName: String,
    val avatarUrl: String? = null,
    val garviVo: Int,
    val isVerifiedStreamer: Boolean,
    val streamerActivity: Int?
)

/*
 * Holds a user and a count, mapped to the JSON keys "user" and "count".
 */
package live.sollevel.commonapi.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMergeSolleVelDto(
    @Json(name = "user") val userDto: UserDto,
    @Json(name = "count") val count: CountDto
)

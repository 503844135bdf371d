/*
 * Holds one required Boolean, userState, serialized through its Moshi adapter.
 */
package founder.service.api.catalog

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RaidState(
    val userState: Boolean,
)

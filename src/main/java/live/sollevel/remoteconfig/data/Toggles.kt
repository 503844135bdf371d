/*
 * Maps the remote toggle payload for Moshi: a root with two optional sections, each holding one
 * nullable ValuesStruct<Boolean> flag, where a missing section or flag stays null.
 */
package live.sollevel.remoteconfig.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Toggles(
    @Json(name = "profile") val profile: Profile?,
    @Json(name = "multistreaming") val multiStreaming: MultiStreaming?
) {

    @JsonClass(generateAdapter = true)
    data class Profile(
        @Json(name = "isNewDeletingFlowEnabled") val isNewDeletingFlowEnabled: ValuesStruct<Boolean>?,
    )

    @JsonClass(generateAdapter = true)
    data class MultiStreaming(
        @Json(name = "isTvMultiStreamingEnabled") val isTvMultiStreamingEnabled: ValuesStruct<Boolean>?,
    )
}

/*
 * Each constant reads one optional integer from a RemoteConfig through nullable nested fields and
 * pairs it with a fallback value.
 */
package com.dravotra.remoteconfig

enum class IntegerFeature(
    val field: (RemoteConfig) -> Int?,
    val defaultValue: Int
) {
    BUFFER_SIZE(
        field = { it.behavior?.chat?.bufferSize },
        defaultValue = 200
    ),
    SKIP_END_PART_RECORD(
        field = { it.behavior?.timeCode?.skipEndPartRecord },
        defaultValue = 10
    )
}

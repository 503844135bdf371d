/*
 * Boolean feature flags, each with a default and a function that reads an Int from RemoteConfig.
 * Subscribe and donate give 0 when absent; description may give null.
 */
package com.dravotra.remoteconfig

enum class BooleanFeature(val field: (RemoteConfig) -> Int?, val defaultValue: Boolean) {
    SUBSCRIBE_FEATURE({ config -> config.feature?.subscribeMaxVersion ?: 0 }, defaultValue = false),
    DONAT_FEATURE({ config -> config.feature?.donateMaxVersion ?: 0 }, defaultValue = false),
    DESCRIPTION_FEATURE(
        { config -> config.feature?.channelDescriptionMaxVersion },
        defaultValue = true
    ),
}

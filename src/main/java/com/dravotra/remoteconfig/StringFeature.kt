/*
 * Maps string remote-config features to a getter, a fetch flag and a default.
 */
package com.dravotra.remoteconfig

enum class StringFeature(val field: RemoteConfig.() -> String?, val fetchImmediately: Boolean = false, val defaultValue: String? = null) {
    USER_OFFER_URL({ userOfferUrl }),
}

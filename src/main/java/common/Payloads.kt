package common

const val PAYLOAD_CHECKED = "PAYLOAD_CHECKED"

/** The placeholder-list and shimmer helpers under the name the streams loading binder imports. */
typealias SharedHelpers = app.common.ListFactory

package app.list

/** The placeholder-list and shimmer helpers under the name the categories shimmer imports. */
typealias ListFactory = app.common.ListFactory

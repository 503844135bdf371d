package ra

/** The placeholder-list and shimmer helpers under the name the records loading delegate imports. */
typealias ListFactory = app.common.ListFactory

package tracer

/** The tracer's feature, as the sample scheduler names it: the one category class. */
typealias Category2 = category.Category2

package category

/** A tracer category (a config's or a feature's), known by its id and name: CoreCategory.core is (2, "CORE"). */
class Category2(val id: Int, val featureName: String)

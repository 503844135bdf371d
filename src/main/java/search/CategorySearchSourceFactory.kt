package search

/** The name SearchCategoryQueryDelegate uses for CategorySearchSource's factory. */
typealias CategorySearchSourceFactory = CategorySearchSource.CategorySearchSourceFactory

/** The found categories as CategorySearchSource reads them (`data.items`). */
internal val live.sollevel.models.data.search.SearchCategories.items: List<live.sollevel.models.data.category.Category>
    get() = categories

/** The next page's key as CategorySearchSource reads it (`extra.cursor`): the offset the server sends. */
internal val live.sollevel.models.data.search.SearchExtra.cursor: String?
    get() = offset

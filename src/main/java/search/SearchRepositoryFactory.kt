package search

/** The name SearchQueryDelegate uses for SearchRepositoryImpl's factory. */
typealias SearchRepositoryFactory = SearchRepositoryImpl.Factory

/** The found channels as SearchRepositoryImpl reads them (`response.data.items`). */
internal val live.sollevel.models.data.search.SearchBlogs.items: List<live.sollevel.models.data.stream.StreamBlog>
    get() = searchBlogs

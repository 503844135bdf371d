package app.pagination

/**
 * Paging set-up of a listing screen.
 */
data class PaginationConfig(
    val paginationParams: PaginationParams,
)

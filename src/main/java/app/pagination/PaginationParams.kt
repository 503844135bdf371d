package app.pagination

/**
 * How a listing screen pages: scroll lock while loading, which progress bars show, the bottom
 * space, and how many items before the end the next page is requested.
 */
data class PaginationParams(
    val scrollLock: Boolean,
    val showSmallProgressBar: Boolean,
    val showBottomSpace: Boolean,
    val showLargeProgressBar: Boolean,
    val visibleThreshold: Int,
)

package streams

/**
 * The streams block's placeholder-row adapter (Unit items over item_recommended_stream_loading), which the tree
 * declares as dashboard5.DashboardViewModel.
 */
typealias StreamsLoadingAdapter = dashboard5.DashboardViewModel

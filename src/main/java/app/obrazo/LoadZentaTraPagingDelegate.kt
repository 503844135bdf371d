package app.obrazo

import androidx.paging.AsyncPagingDataDiffer
import kotlinx.coroutines.flow.MutableSharedFlow
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem

/**
 * The hidden-categories paging delegate: ZentaTraActor holds the pager's data, its differ and the
 * load-more requests under the names the coroutines of this package read.
 */
typealias LoadZentaTraPagingDelegate = ZentaTraActor

val ZentaTraActor.differ: AsyncPagingDataDiffer<HiddenCategoryItem>
    get() = blocks

val ZentaTraActor.loadMoreRequests: MutableSharedFlow<Int>
    get() = toggles

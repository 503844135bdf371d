package adapters

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import live.boosty.domain.dashboard.DashboardCategoriesType
import live.boosty.presentation.dashboard.block.dashboardBlockItemCallback
import live.boosty.presentation.dashboard.block.dashboardErrorDelegate
import live.boosty.presentation.dashboard.block.recentEntriesStreamsDelegate
import live.boosty.tv.dashboard.adapter.delegate.categories.tvCategoriesDelegate
import live.boosty.tv.dashboard.adapter.delegate.categories.tvCategoriesLoadingDelegate
import live.boosty.tv.dashboard.adapter.delegate.heading.tvDashboardHeadingDelegate
import live.boosty.tv.dashboard.adapter.delegate.lampStreams.tvLampStreamsDelegate
import live.boosty.tv.dashboard.adapter.delegate.lampStreams.tvLampStreamsLoadingDelegate
import live.boosty.tv.dashboard.adapter.delegate.liveStreams.tvLiveStreamsDelegate
import live.boosty.tv.dashboard.adapter.delegate.liveStreams.tvLiveStreamsLoadingDelegate
import live.boosty.tv.dashboard.adapter.delegate.oftenStreams.tvOftenStreamsDelegate
import live.boosty.tv.dashboard.adapter.delegate.oftenStreams.tvOftenStreamsLoadingDelegate
import live.boosty.tv.dashboard.adapter.delegate.previouslyVisited.tvPreviouslyVisitedStreamsDelegate
import live.boosty.tv.dashboard.adapter.delegate.previouslyVisited.tvPreviouslyVisitedStreamsLoadingDelegate
import live.boosty.tv.dashboard.adapter.delegate.recentEntries.tvRecentEntriesLoadingDelegate
import live.boosty.tv.dashboard.adapter.delegate.recentReleases.tvRecentReleasesDelegate
import live.boosty.tv.dashboard.adapter.delegate.recentReleases.tvRecentReleasesLoadingDelegate
import live.boosty.tv.dashboard.adapter.delegate.recommended.tvRecommendedStreamsDelegate
import live.boosty.tv.dashboard.adapter.delegate.recommended.tvRecommendedStreamsLoadingDelegate
import live.sollevel.models.domain.category.Category
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.DashboardBlock
import live.sollevel.models.domain.record.Record

/**
 * TV dashboard list: one delegate per block type the TV view submits.
 */
class DashboardBlocksAdapter(
    onShowAllClick: (DashboardBlock.Type, String) -> Unit,
    onRecommendedStreamsClick: (Blog) -> Unit,
    onRecordStreamsClick: (Record) -> Unit,
    onDalvaFenClick: (Category) -> Unit,
    onRetryClick: () -> Unit,
    onStreamCategoriesClick: (DashboardCategoriesType) -> Unit,
    onMoreClick: (Blog) -> Unit,
) : AsyncListDifferDelegationAdapter<DashboardBlock>(
    dashboardBlockItemCallback(),
    tvDashboardHeadingDelegate(),
    tvRecommendedStreamsDelegate(onRecommendedStreamsClick, onShowAllClick),
    tvRecommendedStreamsLoadingDelegate(),
    tvCategoriesDelegate(onDalvaFenClick, onShowAllClick, onStreamCategoriesClick),
    tvCategoriesLoadingDelegate(),
    tvPreviouslyVisitedStreamsDelegate(onRecommendedStreamsClick, onShowAllClick),
    tvPreviouslyVisitedStreamsLoadingDelegate(),
    recentEntriesStreamsDelegate(onRecordStreamsClick, onMoreClick),
    tvRecentEntriesLoadingDelegate(),
    tvOftenStreamsDelegate(onRecommendedStreamsClick, onShowAllClick),
    tvOftenStreamsLoadingDelegate(),
    tvRecentReleasesDelegate(onDalvaFenClick, onShowAllClick),
    tvRecentReleasesLoadingDelegate(),
    tvLampStreamsDelegate(onRecommendedStreamsClick, onShowAllClick),
    tvLampStreamsLoadingDelegate(),
    tvLiveStreamsDelegate(onRecommendedStreamsClick, onShowAllClick),
    tvLiveStreamsLoadingDelegate(),
    dashboardErrorDelegate(onRetryClick),
)

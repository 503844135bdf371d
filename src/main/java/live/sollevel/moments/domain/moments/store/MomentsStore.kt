/*
 * Declares the contract of an MVIKotlin store for a moments list screen. ScreenEvent is what the
 * screen sends, State is what it renders, and Effect holds one-off outputs such as navigation,
 * messages and bottom sheets. Action lists internal steps such as loading and monitoring filters
 * and the blog. Every ScreenEvent also implements NamedIntent, so each one carries an analytics
 * name and parameters.
 */
package live.sollevel.moments.domain.moments.store

import store.logging.NamedIntent
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import reflect.cache.AnalyticsEventFactory
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.moment.Moment
import live.vkplay.moments.presentation.moments.delegate.MomentItem
import live.sollevel.videofilter.domain.Orders
import live.sollevel.videofilter.domain.TimeFilter
import live.vkplay.videofilter.domain.VideoFilterItem
import live.vkplay.videofilter.presentation.VideoFilterBottomSheetArgs
import com.arkivanov.mvikotlin.core.store.Store

public interface MomentsStore : Store<MomentsStore.ScreenEvent, MomentsStore.State, MomentsStore.Effect> {

    @Parcelize
    public data class State(
        val moments: List<MomentItem>,
        val momentServerId: String,
        val blog: Blog?,
        val isLoading: Boolean,
        val order: Orders,
        val timeFilter: TimeFilter,
        val isFullscreen: Boolean,
    ) : Parcelable {

        public companion object {
            /**
             * A one-item list that holds only the placeholder; because List is covariant, it can
             * be assigned to moments.
             */
            public val loadingShimmers: List<MomentItem.LoadingShimmers> = listOf(MomentItem.LoadingShimmers)
        }
    }

    /**
     * Action is not one of the Store type parameters, so the screen cannot send these.
     */
    public sealed class Action {
        public data object FilterChanged : Action()
        public data object LoadMoments : Action()
        public data object SubscribeMomentChannel : Action()
        public data object MonitorFilters : Action()
        public data object MonitorBlog : Action()
    }

    public sealed class Effect {
        public data object Back : Effect()
        public data class ShowError(val description: ResourceString) : Effect()
        /**
         * Unlike ShowError, this accepts only ResourceString.Res.
         */
        public data class ShowSuccess(val description: ResourceString.Res) : Effect()
        public data class OpenMoment(val blogUrl: String) : Effect()
        public data class OpenFilterTimeBottomSheet(val args: VideoFilterBottomSheetArgs) : Effect()
        public data class OpenOrderBottomSheet(val args: VideoFilterBottomSheetArgs) : Effect()
    }

    public sealed class ScreenEvent {
        /**
         * Each event gets its NamedIntent through delegation to AnalyticsEventFactory.create(name, params).
         * emptyMap() attaches no parameters.
         */
        public object RetryClicked : ScreenEvent(), NamedIntent by AnalyticsEventFactory.create("MomentsScreen.Retry.Click", emptyMap())
        public object BackClicked : ScreenEvent(), NamedIntent by AnalyticsEventFactory.create("MomentsScreen.Back", emptyMap())
        /**
         * The analytics parameters are empty, so index is not reported.
         */
        public data class LoadMore(val index: Int) :
            ScreenEvent(), NamedIntent by AnalyticsEventFactory.create("MomentsScreen.LoadMore", emptyMap())

        public object OpenFilterTimeBottomSheetClicked :
            ScreenEvent(), NamedIntent by AnalyticsEventFactory.create("MomentsScreen.OpenFilterTimeBottomSheet", emptyMap())

        public object OpenOrderBottomSheetClicked :
            ScreenEvent(), NamedIntent by AnalyticsEventFactory.create("MomentsScreen.OpenOrderBottomSheet", emptyMap())

        /**
         * moment.serverId is read when the event is constructed, so each instance has a fixed
         * momentId.
         */
        public data class MomentClicked(val moment: Moment) :
            ScreenEvent(),
            NamedIntent by AnalyticsEventFactory.create("MomentsScreen.OpenMoment.Click", mapOf("momentId" to moment.serverId))

        /**
         * The item object itself is passed as the parameter value.
         */
        public data class FilterSelected(val item: VideoFilterItem) :
            ScreenEvent(), NamedIntent by AnalyticsEventFactory.create("MomentsScreen.FilterSelected", mapOf("item" to item))
    }
}

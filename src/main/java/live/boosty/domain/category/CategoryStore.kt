/*
 * Declares the contract of the category screen's MVIKotlin store: view events go in, a Parcelable
 * State comes out, and one-shot Effects are published for messages, dialogs and navigation. State
 * keeps the loaded category, a loading flag and three separate errors, for the whole screen, for
 * records and for streams. Each click event gets its analytics name by delegating NamedIntent to
 * AnalyticsEventFactory.
 */
package live.boosty.domain.category

import reflect.cache.AnalyticsEventFactory
import android.os.Parcelable
import com.dravotra.core.strings.ResourceString
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.vkplay.commonui.error.FullScreenError
import live.sollevel.models.domain.category.Category
import store.logging.NamedIntent

internal interface CategoryStore : Store<CategoryStore.ViewEvent, CategoryStore.State, CategoryStore.Effect> {

    @Parcelize
    data class State(
        val toolbarTitle: ResourceString,
        @JvmField
        val category: Category?,
        @JvmField
        val error: FullScreenError?,
        @JvmField
        val isLoading: Boolean,
        @JvmField
        val recordsError: FullScreenError?,
        @JvmField
        val streamsError: FullScreenError?,
    ) : Parcelable {
        // The screen's presenter reads the fields; the reducer reads the getters.
        fun getCategory(): Category? = category
        fun getError(): FullScreenError? = error
        fun isLoading(): Boolean = isLoading
        fun getRecordsError(): FullScreenError? = recordsError
        fun getStreamsError(): FullScreenError? = streamsError
    }

    /**
     * Effects are delivered once and are not kept in State. HideCategory here is a separate class
     * from ViewEvent.HideCategory and carries a ResourceString, not a String.
     */
    sealed class Effect {
        data class HideCategory(val description: ResourceString) : Effect()
        data class ShowInfo(val description: ResourceString) : Effect()
        data class ShowSuccess(val description: ResourceString) : Effect()
        data class ShowError(val description: ResourceString) : Effect()
        data class OpenHideCategoryAlert(val title: String) : Effect()
        data class OpenMoreBottomSheet(val title: String, val isHidden: Boolean) : Effect()
        object Dismiss : Effect()
        object NavigateBack : Effect()
    }

    sealed class ViewEvent {
        /**
         * Opened is the only event without a NamedIntent, so it carries no analytics name.
         */
        object Opened : ViewEvent()

        /**
         * The delegate expression runs whenever an instance is built, so each Follow click calls
         * AnalyticsEventFactory.create again. It carries both the follow and the unfollow text.
         */
        data class Follow(
            val descriptionFollow: String,
            val descriptionUnfollow: String
        ) : ViewEvent(), NamedIntent by AnalyticsEventFactory.create(
            "CategoryScreen.Follow.Click",
            emptyMap()
        )

        data class ShowCategory(
            val descriptionShow: String
        ) : ViewEvent(), NamedIntent by AnalyticsEventFactory.create(
            "CategoryScreen.ShowCategory.Click",
            emptyMap()
        )

        data class HideCategory(
            val descriptionHide: String
        ) : ViewEvent(), NamedIntent by AnalyticsEventFactory.create(
            "CategoryScreen.HideCategory.Click",
            emptyMap()
        )

        /**
         * For objects, the delegate is created once when the object is first initialised and then
         * shared by every use.
         */
        object BackClick : ViewEvent(), NamedIntent by AnalyticsEventFactory.create(
            "CategoryScreen.Back.Click",
            emptyMap()
        )

        object MoreClick : ViewEvent(), NamedIntent by AnalyticsEventFactory.create(
            "CategoryScreen.More.Click",
            emptyMap()
        )

        object RetryClick : ViewEvent(), NamedIntent by AnalyticsEventFactory.create(
            "CategoryScreen.Retry.Click",
            emptyMap()
        )
    }

    // Internal actions of the store, not sent from the view
    sealed class ScreenLifecycle {
        /**
         * ScreenLifecycle is not one of the Store's type parameters, and neither value carries any
         * data.
         */
        object Started : ScreenLifecycle()
        object Stopped : ScreenLifecycle()
    }
}

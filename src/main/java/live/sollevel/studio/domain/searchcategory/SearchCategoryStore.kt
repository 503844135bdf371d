/*
 * Declares the contract of the category search store: its start-up action, the screen's intents,
 * the one-off effects and a parcelable state with separate lifecycle and game category lists.
 * State.copy lets Java code build a changed State by passing new values together with a mask of
 * the fields to keep.
 */
package live.sollevel.studio.domain.searchcategory

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import live.sollevel.models.domain.category.Category
import live.vkplay.commonui.error.FullScreenError

interface SearchCategoryStore : Store<SearchCategoryStore.Intent, SearchCategoryStore.State, SearchCategoryStore.Effect> {

    sealed class Action {
        data object Load : Action()
    }

    sealed class Intent {
        data object BackClick : Intent()

        data object ClearQuery : Intent()

        data object Refresh : Intent()

        data class Search(val query: String) : Intent()

        data class Click(@JvmField val item: Category) : Intent()

        data class Open(@JvmField val item: TabState) : Intent()
    }

    sealed class Effect {
        data object Back : Effect()

        data class ItemClicked(val item: Category) : Effect()
    }

    enum class TabState {
        LIFECYCLE,
        GAMES,
    }

    @Parcelize
    data class State(
        val lifecycleCategories: List<Category>,
        val gameCategories: List<Category>,
        val isLoading: Boolean,
        val query: String,
        val tabState: TabState,
        val error: FullScreenError?,
    ) : Parcelable {
        /**
         * The Java reducer copies a State with the fields it changes, in field order, followed by
         * the mask: a set bit (first field = bit 0) keeps the state's own value.
         */
        companion object {
            /**
             * Bits: 0 lifecycleCategories, 1 gameCategories, 2 isLoading, 3 query, 4 tabState, 5
             * error. A non-null field whose bit is clear takes its argument with !!, so passing
             * null there throws NullPointerException. error accepts null, so clearing bit 5 with a
             * null argument removes the error. Example: mask 59 (1+2+8+16+32, every bit but 2)
             * with isLoading true returns the old state with only isLoading set to true.
             */
            @JvmStatic
            fun copy(
                state: State,
                lifecycleCategories: List<Category>?,
                gameCategories: List<Category>?,
                isLoading: Boolean,
                query: String?,
                tabState: TabState?,
                error: FullScreenError?,
                mask: Int,
            ): State = State(
                lifecycleCategories = if (mask and (1 shl 0) != 0) state.lifecycleCategories else lifecycleCategories!!,
                gameCategories = if (mask and (1 shl 1) != 0) state.gameCategories else gameCategories!!,
                isLoading = if (mask and (1 shl 2) != 0) state.isLoading else isLoading,
                query = if (mask and (1 shl 3) != 0) state.query else query!!,
                tabState = if (mask and (1 shl 4) != 0) state.tabState else tabState!!,
                error = if (mask and (1 shl 5) != 0) state.error else error,
            )
        }
    }
}

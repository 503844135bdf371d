package app.searchcategory

import app.config2.ConfigProvider
import com.dravotra.mvi.DefaultBinder
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.back
import events.ChannelEmitter
import live.sollevel.studio.domain.searchcategory.SearchCategoryStore

/**
 * Binds the category search store to its view: the state is shown as it is, the view sends store
 * intents, the store's Back closes the screen and a picked category goes to the fragment as a label.
 */
class SearchCategoryViewModel(
    private val router: Modo,
    store: SearchCategoryStore,
    configProvider: ConfigProvider,
) : DefaultBinder<SearchCategoryStore.Intent, SearchCategoryStore.State, SearchCategoryStore.Effect, SearchCategoryStore.State, SearchCategoryStore.Intent>(
    store,
    configProvider,
    0,
) {
    val labels = ChannelEmitter<SearchCategoryStore.Effect>(0)

    override val stateToModel: suspend (SearchCategoryStore.State) -> SearchCategoryStore.State = { it }

    override val eventToIntent: suspend (SearchCategoryStore.Intent) -> SearchCategoryStore.Intent = { it }

    override fun handleLabel(label: SearchCategoryStore.Effect) {
        when (label) {
            SearchCategoryStore.Effect.Back -> router.back()
            is SearchCategoryStore.Effect.ItemClicked -> labels.emit(label)
        }
    }
}

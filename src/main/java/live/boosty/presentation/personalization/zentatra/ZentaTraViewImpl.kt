/*
 * Renders the hidden-categories state into a three-column grid and turns user actions into store
 * intents: unhiding a category, retrying, and reaching the end of the list. Each state goes
 * through render into a listener hub. The hub's single listener pushes items to the adapter only
 * when they changed, while render uses the loading flag to freeze vertical scrolling.
 */
package live.boosty.presentation.personalization.zentatra

import androidx.recyclerview.widget.GridLayoutManager
import com.dravotra.commonui.list.SpaceItemDecoration
import com.dravotra.core.strings.ResourceString
import com.arkivanov.mvikotlin.core.view.MviView
import com.dravotra.mvitemplate.databinding.FragmentZentaTraBinding
import listenerset.ListenerSet
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore
import live.boosty.domain.personalization.zentatra.store.ZentaTraStore.Intent
import live.boosty.domain.personalization.zentatra.store.ZentaTraStore.State
import live.boosty.presentation.personalization.zentatra.delegate.ZentaTraDelegateAdapter
import live.vkplay.app.R
import modellistener.ModelListener
import mvibase.MviViewBase
import scrolling.EndlessScrollListener
import toolbars.setupToolbar
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem

class ZentaTraViewImpl(
    bindingProvider: () -> FragmentZentaTraBinding,
) : MviViewBase<FragmentZentaTraBinding, State, Intent>(bindingProvider), MviView {

    /**
     * Unhiding emits DeleteFromHidden with both the local id and the server id plus a confirmation
     * string resource. Retry emits Reload.
     */
    private val adapter = ZentaTraDelegateAdapter(
        onUnsetHiddenClickListener =  { id, serverId ->
            emitIntent(ZentaTraStore.Intent.DeleteFromHidden(id, serverId, ResourceString.Res(R.string.you_no_longer_hide_the_category)))
                  },
        onRetryClickListener = { emitIntent(ZentaTraStore.Intent.Reload) },
    )

    init {
        setup()
    }

    /**
     * A grid of three spans whose vertical scrolling can be switched off through scrollEnabled.
     */
    private val layoutManager = object : GridLayoutManager(3) {

        var scrollEnabled = true

        init {
            spanSizeLookup = HiddenCategorySpanLookup(this@ZentaTraViewImpl)
        }

        // Both conditions must hold, so returning false stops vertical scrolling even when the
        // content overflows the screen.
        override fun canScrollVertically(): Boolean {
            return scrollEnabled
                    && super.canScrollVertically()
        }
    }

    /**
     * The value passed to onLoadMore goes unchanged into LoadMore, so the store decides what to
     * fetch next.
     */
    private val scrollListener = EndlessScrollListener(
        layoutManager = layoutManager,
        onLoadMore = { emitIntent(ZentaTraStore.Intent.LoadMore(it)) }
    )

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the adapter,
     * layoutManager and scrollListener fields. If it were moved above them, it would attach fields
     * that are still null.
     */
    init {
        binding {
            toolbar.setupToolbar()
            zentaTra.run {
                // Qualified with the outer class because, inside run, a bare layoutManager refers
                // to the RecyclerView's own property.
                this.layoutManager = this@ZentaTraViewImpl.layoutManager
                addOnScrollListener(scrollListener)
                addItemDecoration(SpaceItemDecoration())
                adapter = this@ZentaTraViewImpl.adapter
            }
        }
    }

    private val listeners = ListenerHub().apply {
        addListener(
            object : ModelListener<State> {

                // Holds the last list handed to the adapter. It is null until the first model
                // arrives, so the first render always assigns.
                private var items: List<HiddenCategoryItem>? = null

                override fun onModel(model: State) {
                    val previous = items
                    val current = model.items
                    items = current

                    // Data-class list equality compares element by element. A new but equal list,
                    // for example after only isLoading changes, therefore leaves the adapter
                    // untouched.
                    if (previous == null || previous != current) {
                        adapter.items = current
                    }
                }
            }
        )
    }

    override fun render(binding: FragmentZentaTraBinding, model: State) {
        listeners.onModel(model)

        // Scrolling is blocked while a load runs and comes back with the next state whose
        // isLoading is false.
        layoutManager.scrollEnabled = !model.isLoading
    }

    /**
     * Fans each model out to every registered listener, and itself serves as the one listener
     * render calls.
     */
    private class ListenerHub : ListenerSet<State>(), ModelListener<State> {
        override fun onModel(model: State) {
            for (listener in listeners) {
                listener.onModel(model)
            }
        }
    }
}

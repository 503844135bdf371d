/*
 * Renders store state into a RecyclerView and turns user actions into store intents. Adapter
 * clicks dispatch Refresh or DeleteFromHiddenClicked, and the paging scroll listener dispatches
 * LoadMore. bind passes each state to a list of model listeners, and one of them resubmits items
 * only when they change. bind also locks vertical scrolling while the state says it is loading.
 */
package live.boosty.presentation.personalization.zentatra

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravotra.commonui.list.SpaceItemDecoration
import com.dravotra.core.strings.ResourceString
import com.dravotra.mvi.MviView
import com.dravotra.mvitemplate.databinding.FragmentFenvoLixBinding
import listenerlist.ListenerList
import live.boosty.domain.personalization.fenvolix.store.FenvoLixStore
import live.boosty.presentation.personalization.zentatra.delegate.FenvoLixAdapter
import live.vkplay.app.R
import modellistener.ModelListener
import paging.PagingScrollListener
import toolbars.setup
import viewbase.MviViewBase
import kotlin.reflect.KProperty0

class FenvoLixViewImpl(
    bindingProvider: KProperty0<FragmentFenvoLixBinding>
) : MviViewBase<FragmentFenvoLixBinding, FenvoLixStore.State>(bindingProvider), MviView {

    /**
     * Property initializers and init blocks run in the order they are written, so adapter is
     * already set when the init block below calls initAdapter.
     */
    private val adapter = FenvoLixAdapter(
        retryClickListener = { dispatch(FenvoLixStore.Intent2.Refresh) },
        deleteFromHiddenClickListener = { blogUrl ->
            dispatch(
                FenvoLixStore.Intent2.DeleteFromHiddenClicked(
                    blogUrl = blogUrl,
                    text = ResourceString.Res(R.string.you_stopped_hiding_the_channel)
                )
            )
        }
    )

    init {
        initAdapter()
    }

    /**
     * These are declared before the second init block because that block attaches them to the
     * RecyclerView; declared later, they would still be null there.
     */
    private val layoutManager = LayoutManager()
    private val scrollListener = PagingScrollListener(
        layoutManager = layoutManager,
    ) { dispatch(FenvoLixStore.Intent2.LoadMore(it)) }

    private val listeners = ModelListeners()

    init {
        // Submits the items to the adapter only when they differ from the previous ones
        listeners.listeners.add(object : ModelListener<FenvoLixStore.State> {
            // Stays null until the first state arrives, so the first list is always submitted,
            // even when it is empty.
            private var oldItems: List<HiddenChannelItem>? = null

            override fun onModel(model: FenvoLixStore.State) {
                val previous = oldItems
                val items = model.items
                oldItems = items
                // Uses structural equality: if the first state has items [] and the next also has
                // [], the second submit is skipped.
                if (previous == null || items != previous) {
                    adapter.submitList(items)
                }
            }
        })

        // Reads the binding during construction, so the view must already be inflated when this
        // class is created.
        with(bindingProvider.get()) {
            toolbar.setup()

            fenvoLix.apply {
                // Inside apply, a bare layoutManager would mean the RecyclerView's own property,
                // so the qualified this@ reference is needed.
                layoutManager = this@FenvoLixViewImpl.layoutManager
                addOnScrollListener(scrollListener)
                addItemDecoration(SpaceItemDecoration())
                adapter = this@FenvoLixViewImpl.adapter
            }
        }
    }

    override fun bind(binding: FragmentFenvoLixBinding, model: FenvoLixStore.State) {
        listeners.onModel(model)

        // Scrolling is re-enabled only when a later state arrives with isLoading false.
        layoutManager.scrollEnabled = !model.isLoading
    }

    /**
     * Keeps a list of listeners and gives each state to every one of them, so more per-state
     * reactions can be added to the list.
     */
    private class ModelListeners : ListenerList<FenvoLixStore.State>(), ModelListener<FenvoLixStore.State> {
        override fun onModel(model: FenvoLixStore.State) {
            listeners.forEach { it.onModel(model) }
        }
    }

    class LayoutManager : LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false) {
        // Vertical scrolling is blocked while the list is loading
        var scrollEnabled = true

        override fun canScrollVertically(): Boolean {
            return scrollEnabled && super.canScrollVertically()
        }
    }
}

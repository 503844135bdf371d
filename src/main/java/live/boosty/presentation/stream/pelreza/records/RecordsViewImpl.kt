/*
 * Connects the records store to a RecyclerView. Adapter callbacks and the pagination scroll
 * listener dispatch RecordsStore actions, while render passes each state to a listener registry
 * that resubmits changed items and blocks scrolling during loading. Initializers and both init
 * blocks run in declaration order, so the recycler wiring must stay below the fields it uses.
 */
package live.boosty.presentation.stream.pelreza.records

import androidx.recyclerview.widget.LinearLayoutManager
import base.MviViewBase
import com.arkivanov.mvikotlin.core.view.MviView
import com.dravotra.mvitemplate.databinding.FragmentRecordsBinding
import listeners.ListenerRegistry
import live.sollevel.records.domain.RecordsStore
import live.sollevel.records.presentation.delegate.RecordItem
import live.boosty.presentation.stream.pelreza.records.delegate.RecordsAdapter
import pagination.PaginationScrollListener
import state.StateListener

class RecordsViewImpl(
    viewResolver: () -> FragmentRecordsBinding
) : MviViewBase<RecordsStore.State, FragmentRecordsBinding>(viewResolver), MviView {

    private val adapter = RecordsAdapter(
        processImpressed = {
            dispatch(RecordsStore.RecordsAction.Idle)
        },
        processOpenRecord = { record ->
            dispatch(RecordsStore.RecordsAction.Navigation.OpenRecord(record = record))
        },
        processMoreClick = { recordId ->
            dispatch(RecordsStore.RecordsAction.Navigation.OpenOptionsBottomSheet(recordId = recordId))
        }
    )

    /**
     * Runs before layoutManager, paginationListener and stateListeners are initialized; only
     * adapter exists at this point.
     */
    init {
        initialize()
    }

    private val layoutManager = RecordsLayoutManager()

    /**
     * The value passed to loadMoreData goes unchanged into the LoadMore action.
     */
    private val paginationListener = PaginationScrollListener(
        layoutManager = layoutManager,
        loadMoreData = {
            dispatch(RecordsStore.RecordsAction.LoadMore(it))
        }
    )

    private val stateListeners = StateListeners().apply {
        listeners += object : StateListener<RecordsStore.State> {
            // Holds the last list seen. It is null until the first model, so the first model is
            // always submitted, even when empty.
            private var items: List<RecordItem>? = null

            // Resubmits the items only when the list has changed since the last model
            override fun onModel(model: RecordsStore.State) {
                val oldItems = items
                items = model.recordsItems
                // List equality compares elements, so a new but equal list is not resubmitted.
                if (oldItems == null || model.recordsItems != oldItems) {
                    adapter.submitItems(model.recordsItems)
                }
            }
        }
    }

    /**
     * Calls viewResolver during construction, so the binding must already exist when this view is
     * created.
     */
    init {
        val binding = viewResolver()
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.addOnScrollListener(paginationListener)
        binding.recyclerView.adapter = adapter
    }

    override fun render(binding: FragmentRecordsBinding, model: RecordsStore.State) {
        stateListeners.onModel(model)

        // For example, isLoading true gives canScroll false, so vertical scrolling stops until a
        // state with isLoading false arrives.
        layoutManager.canScroll = model.isLoading.not()
    }

    // Vertical scrolling is blocked while canScroll is false
    private class RecordsLayoutManager : LinearLayoutManager(null, LinearLayoutManager.VERTICAL, false) {

        /**
         * Starts true, so the list scrolls before the first render.
         */
        var canScroll = true

        override fun canScrollVertically(): Boolean {
            return canScroll && super.canScrollVertically()
        }
    }

    private class StateListeners : ListenerRegistry<RecordsStore.State>(), StateListener<RecordsStore.State> {
        override fun onModel(model: RecordsStore.State) {
            // Forwards each model to every listener held in listeners.
            listeners.forEach { it.onModel(model) }
        }
    }
}

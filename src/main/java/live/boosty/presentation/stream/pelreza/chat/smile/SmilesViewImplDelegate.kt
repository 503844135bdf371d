/*
 * Wires up the chat's smile picker. bind attaches adapters, layout managers, decorations and
 * listeners to the views inside the binding. The user actions it wires (back, search text, search
 * focus, smile tap, category tap, delete) become ChatStore.Event.SmileEvent values dispatched
 * through chatViewImpl. The smiles grid has nine spans, and its span lookup and both item
 * decorations decide what each row is by reading smilesAdapter.currentList at the same position.
 * scrollToSmile and the FREE smile branch get the binding through bindingProvider when they run,
 * so the views are read at that time rather than cached.
 */
package live.boosty.presentation.stream.pelreza.chat.smile

import android.content.Context
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.dravotra.commonui.list.SpaceItemDecoration
import databinding.FragmentChatBinding as FixedMessageBinding
import decoration.CategoryItemDecoration
import decoration.SmileSpacingDecoration
import live.vkplay.chat.domain.chat.ChatStore
import live.boosty.presentation.stream.pelreza.chat.ChatView
import live.boosty.presentation.stream.pelreza.chat.smile.category.CategoryAdapter
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem.SmileImage.Access
import live.vkplay.app.R
import textwatcher.SearchTextWatcher

/**
 * Делегат для view-компонента выбора смайлов
 */
internal class SmilesViewImplDelegate(
    val context: Context,
    private val bindingProvider: () -> FixedMessageBinding,
    val chatViewImpl: ChatView,
) {

    /**
     * Both are assigned only in bind, and reading them earlier throws.
     */
    private lateinit var navigationGroup: Group
    private lateinit var deleteIcon: ImageView

    val smilesAdapter = SmileAdapter(
        onAdapterStartsFilling = { chatViewImpl.dispatch(ChatStore.Event.SmileEvent.Load) },
        onSmileSelected = { smileImage ->
            when (smileImage.access) {
                // A FREE smile is inserted at the chat input's current caret. selectionEnd is read
                // at tap time. The other two access levels dispatch a dialog event and insert
                // nothing.
                Access.FREE -> chatViewImpl.dispatch(
                    ChatStore.Event.SmileEvent.SetSmileMessage(
                        smileImage.smile,
                        bindingProvider.invoke().chatInput.selectionEnd
                    )
                )
                Access.AFTER_FOLLOW -> chatViewImpl.dispatch(ChatStore.Event.SmileEvent.ShowFollowDialog)
                Access.AFTER_PAID_SUBSCRIBE -> {
                    chatViewImpl.dispatch(ChatStore.Event.SmileEvent.ShowSubscribeDialog(smileImage))
                }
            }
        }
    )

    /**
     * Tapping a category only dispatches ChooseCategory. No selection state changes here.
     */
    private val categoriesAdapter = CategoryAdapter(
        onCategorySelected = { evleTroCategoryItem ->
            chatViewImpl.dispatch(
                ChatStore.Event.SmileEvent.ChooseCategory(evleTroCategoryItem)
            )
        }
    )

    private val smilesLayoutManager = SmileGridLayoutManager()

    private val navigationTouchListener = NavigationCategoriesTouchListener()

    private val smilesScrollListener = SmilesListScrollListener(this)

    /**
     * The delegate's own listener is registered during construction, so smilesRenderer already
     * holds it before bind runs.
     */
    private val smilesListenerHolder = SmilesListenerHolder().apply {
        listeners.add(SmilesDelegateListener(this@SmilesViewImplDelegate))
    }

    // The parts ChatViewImpl renders the smiles state into, under the names it reads them by.
    val smilesRenderer get() = smilesListenerHolder
    val tabsAdapter get() = categoriesAdapter
    val categoriesGroup: Group? get() = navigationGroup
    val smileButtonIcon: ImageView? get() = deleteIcon

    fun bind(binding: FixedMessageBinding) {
        binding.smiles.apply {
            backButton.setOnClickListener { chatViewImpl.dispatch(ChatStore.Event.SmileEvent.Hide) }
            // Setting the text to null empties the field. The change then goes through the text
            // watcher registered just below.
            clearSearchButton.setOnClickListener { smilesSearchInput.text = null }
            smilesSearchInput.apply {
                val eventsSender = SearchTextWatcher {
                    chatViewImpl.dispatch(
                        ChatStore.Event.SmileEvent.SearchText(it)
                    )
                }
                addTextChangedListener(eventsSender)
                setOnFocusChangeListener { _, hasFocus -> chatViewImpl.dispatch(ChatStore.Event.SmileEvent.SearchTextFocusChanged(hasFocus)) }
            }
            smilesList.apply {
                layoutManager = smilesLayoutManager
                adapter = smilesAdapter
                val spacing =
                    context.resources.getDimension(R.dimen.smiles_list_common_margin).toInt()
                // Both decorations get position predicates rather than the adapter. They therefore
                // classify rows the same way the span lookup does.
                addItemDecoration(SmileSpacingDecoration(spacing, ::isSmileItem))
                addItemDecoration(
                    CategoryItemDecoration(
                        parentRecyclerView = this,
                        isHeaderChecker = ::isSmileCategoryItem
                    )
                )
                addOnScrollListener(smilesScrollListener)
            }
            // The !! throws if the inflated layout lacks this view. After this assignment, reading
            // categoriesGroup no longer throws.
            navigationGroup =
                binding.root.findViewById<Group>(R.id.smiles_navigation_block_group)!!

            binding.root.findViewById<RecyclerView>(R.id.smiles_navigation_categories)!!.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                adapter = categoriesAdapter
                addItemDecoration(
                    SpaceItemDecoration(
                        SpaceItemDecoration.Orientation.HORIZONTAL,
                        R.dimen.small_icon_size
                    )
                )
                // The touch listener is added only to the horizontal category strip, not to the
                // smiles grid.
                addOnItemTouchListener(navigationTouchListener)
            }
            deleteIcon = binding.root.findViewById<ImageView>(R.id.smiles_delete_icon)!!.apply {
                setOnClickListener { chatViewImpl.dispatch(ChatStore.Event.SmileEvent.DeleteChar) }
            }
        }
    }

    /**
     * NO_POSITION (-1) returns false instead of indexing currentList with -1. Any other position
     * must lie inside currentList, or the lookup throws.
     */
    private fun isSmileItem(position: Int): Boolean {
        return if (position == RecyclerView.NO_POSITION) {
            false
        } else {
            when (smilesAdapter.currentList[position]) {
                is SmileItem.SmileImage,
                is SmileItem.Loading.SmileImage,
                -> true
                else -> false
            }
        }
    }

    /**
     * Uses the same position guard as isSmileItem. It is true only for SmileCategory rows, which
     * CategoryItemDecoration treats as headers.
     */
    private fun isSmileCategoryItem(position: Int): Boolean {
        return if (position == RecyclerView.NO_POSITION) {
            false
        } else {
            when (smilesAdapter.currentList[position]) {
                is SmileItem.SmileCategory -> true
                else -> false
            }
        }
    }

    /**
     * Declared inner so it can reach the delegate's context. The span lookup is installed in init,
     * before the manager is attached in bind.
     */
    private inner class SmileGridLayoutManager : GridLayoutManager(context, SMILE_SPAN_COUNT) {
        init {
            spanSizeLookup = SmileSpanSizeLookup(this)
            // Makes the scrollbar's size estimate follow span positions rather than raw item
            // counts. This matters when many items share one row.
            isUsingSpansToEstimateScrollbarDimensions = true
        }
    }

    private inner class SmileSpanSizeLookup(
        private val smileLayoutManager: GridLayoutManager,
    ) : GridLayoutManager.SpanSizeLookup() {
        /**
         * Example with the list [category, smile, smile]: position 0 is given 9 spans and fills
         * its own row, and positions 1 and 2 get 1 span each. Up to nine smiles therefore sit on
         * one row under each header.
         */
        override fun getSpanSize(position: Int): Int {
            return if (isSmileItem(position)) {
                1
            } else {
                smileLayoutManager.spanCount
            }
        }
    }

    /**
     * The animated path needs the list's manager to be a LinearLayoutManager.
     * SmileGridLayoutManager is one, so the cast succeeds; with any other manager, nothing
     * scrolls. The non-animated path only brings the item into view.
     */
    fun scrollToSmile(position: Int, animated: Boolean) {
        if (animated) {
            val smoothScroller = SmileScroller(context)
            smoothScroller.targetPosition = position
            val layoutManager =
                bindingProvider.invoke().smiles.smilesList.layoutManager as? LinearLayoutManager
            layoutManager?.startSmoothScroll(smoothScroller)
        } else {
            bindingProvider.invoke().smiles.smilesList.scrollToPosition(position)
        }
    }

    // Brings the target item to the top edge of the list
    private class SmileScroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // The target's top edge is aligned with the list's top edge, whichever direction the
            // scroll runs.
            return SNAP_TO_START
        }
    }

    private companion object {
        const val SMILE_SPAN_COUNT = 9
    }
}

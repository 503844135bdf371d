/*
 * The first two tests share one fixed list of emote rows in the store's SmilesState, with
 * ScrollToSmileIndexEffect and SelectSmileCategoryEffect as the only effect delegates; the store
 * starts with no user and no blog. Choosing a category publishes a scroll effect to that
 * category's row index. Scroll events move selectedCategory, which the tests wait on. The third
 * test does not use the store: it builds the error row alone from smilesErrorDelegate through an
 * AdapterDelegatesManager and measures it.
 */
package app.chat.smile

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import chat.awaitMain
import chat.chatState
import chat.chatStore
import com.arkivanov.mvikotlin.core.store.Store
import com.google.common.collect.ImmutableSet
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem
import live.boosty.presentation.stream.pelreza.chat.smile.smilesErrorDelegate
import live.sollevel.models.domain.smile.SmileCategoryType
import live.vkplay.app.R
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The emote panel of the chat through the chat store as its component builds it: choosing a category
 * scrolls the list to the category's header, and scrolling the list selects the category the first visible row
 * belongs to. The panel's error row keeps its "Retry" label once measured.
 */
@RunWith(RobolectricTestRunner::class)
class SmileCategoryEffectsTest {

    private val recent = SmileItem.SmileCategory(SmileCategoryType.Recent)
    private val global = SmileItem.SmileCategory(SmileCategoryType.Global)
    /**
     * Row indexes: 0 is recent, 1 a spacer, 2 global, 3 a spacer. So choosing Global scrolls to 2,
     * a first visible row at 3 belongs to global, and a first visible row at 1 belongs to recent.
     */
    private val smiles = listOf(recent, SmileItem.CategoryHeaderSpace, global, SmileItem.CategoryHeaderSpace)
    private val labels = mutableListOf<ChatStore.Effect>()

    @Test
    fun choosingACategoryScrollsToItsHeader() {
        val store = store()

        store.accept(ChatStore.Event.SmileEvent.ChooseCategory(EvleTroCategoryItem.Content(SmileCategoryType.Global, false)))

        await { labels.isNotEmpty() }
        assertEquals(ChatStore.Effect.ScrollToSmileItem(2), labels.single())
        store.dispose()
    }

    @Test
    fun scrollingSelectsTheCategoryOfTheFirstVisibleRow() {
        val store = store()

        store.accept(ChatStore.Event.SmileEvent.ListScrolled(3))
        await { store.state.smilesState.selectedCategory == global }
        // Scrolling back to 1 after 3 checks that the selection moves backward as well as forward.
        store.accept(ChatStore.Event.SmileEvent.ListScrolled(1))
        await { store.state.smilesState.selectedCategory == recent }
        store.dispose()
    }

    @Test
    fun theErrorRowKeepsItsRetryLabelOnceMeasured() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val rows = AdapterDelegatesManager<List<SmileItem>>().addDelegate(smilesErrorDelegate {})
        val items = listOf<SmileItem>(SmileItem.Error)
        // The row is created through the manager's view type for position 0, the same path a list
        // adapter would take.
        val row = rows.onCreateViewHolder(FrameLayout(context), rows.getItemViewType(items, 0)).itemView

        // Exactly 1080 px wide with no height limit, as a vertical list measures its rows.
        row.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )

        assertEquals(context.getString(R.string.retry), row.findViewById<TextView>(R.id.retry).text.toString())
    }

    private fun store(): Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> =
        chatStore(state(), ImmutableSet.of(ScrollToSmileIndexEffect(), SelectSmileCategoryEffect()), labels)

    private fun state(): ChatStore.State =
        chatState(null, null, smiles = ChatStore.State.SmilesState(true, emptyList(), smiles, "", false, emptyList(), null))

    private fun await(condition: () -> Boolean) = awaitMain(condition)
}

package app.chat.smile

import chat.awaitMain
import chat.chatState
import chat.chatStore
import com.arkivanov.mvikotlin.core.store.Store
import com.google.common.collect.ImmutableSet
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem
import live.sollevel.models.domain.smile.SmileCategoryType
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The emote panel of the chat (job 38) through the chat store as its component builds it: choosing a category
 * scrolls the list to the category's header, and scrolling the list selects the category the first visible row
 * belongs to.
 */
@RunWith(RobolectricTestRunner::class)
class SmileCategoryEffectsTest {

    private val recent = SmileItem.SmileCategory(SmileCategoryType.Recent)
    private val global = SmileItem.SmileCategory(SmileCategoryType.Global)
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
        store.accept(ChatStore.Event.SmileEvent.ListScrolled(1))
        await { store.state.smilesState.selectedCategory == recent }
        store.dispose()
    }

    private fun store(): Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> =
        chatStore(state(), ImmutableSet.of(ScrollToSmileIndexEffect(), SelectSmileCategoryEffect()), labels)

    private fun state(): ChatStore.State =
        chatState(null, null, smiles = ChatStore.State.SmilesState(true, emptyList(), smiles, "", false, emptyList(), null))

    private fun await(condition: () -> Boolean) = awaitMain(condition)
}

/*
 * Starts a chat store whose state carries a ban on a live blog, with RestrictionEffect as its only
 * effect delegate. It then sends the input-overlay click and waits until the labels list fills.
 * Exactly one OpenQuaviLiaDialog effect is expected, and its Ban type must equal the blog and ban
 * passed into the state.
 */
package app.chat.effects

import chat.awaitMain
import chat.chatState
import chat.chatStore
import com.arkivanov.mvikotlin.core.store.Store
import com.google.common.collect.ImmutableSet
import live.sollevel.models.data.ban.BanInfoDto
import live.sollevel.models.domain.access.AccessRestrictions
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.user.BaseUser
import live.sollevel.models.presentation.args.chat.QuaviLiaBottomSheetArguments
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import chat.chatBlog

/**
 * The chat input of a restricted chat: a banned viewer's tap on the input overlay opens the
 * restriction sheet for that ban, through the chat store as its component builds it.
 */
@RunWith(RobolectricTestRunner::class)
class RestrictionEffectTest {

    private val labels = mutableListOf<ChatStore.Effect>()

    @Test
    fun bannedViewerTapOnTheInputOpensTheBanSheet() {
        val blog = blog()
        // This value goes into the state and into the expected effect, so the assertion compares
        // the effect's ban against the ban the state was given.
        val ban = BanInfoDto(false, true, true, 60L)
        val store = store(blog, ban)

        store.accept(ChatStore.Event.InputOverlayClick)

        await { labels.isNotEmpty() }
        assertEquals(ChatStore.Effect.OpenQuaviLiaDialog(QuaviLiaBottomSheetArguments.Type.Ban(blog, ban)), labels.single())
        store.dispose()
    }

    private fun store(blog: Blog, banInfo: BanInfoDto): Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> =
        chatStore(state(blog, banInfo), ImmutableSet.of(RestrictionEffect()), labels)

    private fun blog(): Blog = chatBlog("alice", live = true)

    /**
     * No messages are passed, because only the user id, the blog and the ban take part in this
     * click.
     */
    private fun state(blog: Blog, banInfo: BanInfoDto): ChatStore.State = chatState("7", blog, banInfo = banInfo)

    private fun await(condition: () -> Boolean) = awaitMain(condition)
}

package app.chat.effects

import app.auth.SessionManager
import chat.awaitMain
import chat.chatState
import chat.chatStore
import com.arkivanov.mvikotlin.core.store.Store
import com.dravotra.core.auth.Token
import com.dravotra.core.auth.User
import com.dravotra.core.auth.UserData
import com.google.common.collect.ImmutableSet
import java.time.LocalDateTime
import live.boosty.domain.stream.chat.quavilia.BanType
import live.sollevel.models.data.ChatStream
import live.sollevel.models.data.ban.BanInfoDto
import live.sollevel.models.domain.access.AccessRestrictions
import live.sollevel.models.domain.chat.IAuthor
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.user.BaseUser
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opening a chat author's actions (job 44's entry), through the chat store as its component builds it: the
 * channel owner's tap on an author opens the user actions sheet for that author and message, with the ban the
 * chat state holds given as its kind.
 */
@RunWith(RobolectricTestRunner::class)
class OpenUserActionsDialogTest {

    private val message = ChatStream.ChatMessage("m1", 0L, false, IAuthor("7", "viewer", null, null, null, 0),
        null, null, null, emptyList(), false, false)
    private val labels = mutableListOf<ChatStore.Effect>()

    @Test
    fun ownerTapOnAnAuthorOpensTheirActionsWithTheBanKind() {
        val blog = blog(live = false)
        val store = store(signedInId = "2", blog = blog, banInfo = BanInfoDto(false, true, true, 60L))

        store.accept(ChatStore.Event.OpenUserActionsDialog("7", "viewer", message))

        await { labels.isNotEmpty() }
        assertEquals(
            ChatStore.Effect.OpenGarvoZo(blog, "7", "viewer", areYouModerator = false, areYouOwner = true,
                message = message, banType = BanType.TIMEOUT_BY_STREAM),
            labels.single(),
        )
        store.dispose()
    }

    private fun store(signedInId: String, blog: Blog, banInfo: BanInfoDto?): Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> =
        chatStore(state(signedInId, blog, banInfo), ImmutableSet.of(OpenUserActionsDialogDelegate(signedIn(signedInId))), labels)

    /** The signed-in user as the session hands it out; nothing else of the session is used. */
    private fun signedIn(id: String) = object : SessionManager {
        override fun getUserData(): UserData? = null
        override suspend fun updateUserData(function1: UserData.() -> UserData?) = Unit
        override suspend fun fetchUser(refresh: Boolean): User? = User(id, "", "alice", "alice", false, "", false, true, "alice",
            Token("", "", LocalDateTime.MAX), false, null, false, false, null, 0, false, false)
        override suspend fun saveUserData(userData: UserData) = Unit
        override suspend fun saveToken(token: Token) = Unit
        override suspend fun logout() = Unit
    }

    private fun blog(live: Boolean): Blog {
        val stream = Stream(
            id = 1, serverId = "1", isOnline = live, title = "Live", titleTextBlocks = null, viewersCount = 0, likesCount = 0,
            isLiked = false, previewUrl = "", wsChatChannel = "", wsChatChannelPrivate = null, restreamUrl = null,
            restreamOwnerName = null, category = null, playbackData = null, startTime = 0, endTime = 0, daNick = "",
            hostBlogUrl = null, hostDisplayName = null, wsStreamChannel = "", wsStreamChannelPrivate = null,
            wsVelroVoChannel = null, chatSettings = null, isChatModerator = false, hasChatPinnedMessage = false,
            isHidden = false, accessRestrictions = AccessRestrictions(AccessRestrictions.Display(true)),
            subscriptionLevel = null, createdAt = 0, donationUrl = null,
        )
        return Blog(2, "alice", false, BaseUser("2", "alice"), false, app.subscription.PriceTier.FREE,
            false, 0, stream, "", false, "", "", false)
    }

    private fun state(userId: String, blog: Blog, banInfo: BanInfoDto?): ChatStore.State =
        chatState(userId, blog, messages = listOf(message), banInfo = banInfo)

    private fun await(condition: () -> Boolean) = awaitMain(condition)
}

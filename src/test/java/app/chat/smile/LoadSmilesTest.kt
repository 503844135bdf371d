/*
 * Each test starts a server and binds the SmileStream API to it as the test user. It then builds a
 * chat store with LoadSmilesDelegate as its action delegate and LoadBlogAction.Load for the
 * channel as its start action, so the emote sets are fetched as soon as the store starts. The
 * first test checks the raw sets by type and that no effect was published. The second waits for
 * the loaded emote to appear among the picker items, sends it to ShowSmileDialogDelegate with a
 * paid-functions manager that answers false, and checks the two effects that follow.
 */
package app.chat.smile

import chat.awaitMain
import chat.chatBlog
import chat.chatState
import chat.chatStore
import chat.signedInApi
import app.paid.api.PaidFunctionsAvailableManager
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem
import live.sollevel.chatapi.smile.SmileSourceImpl
import live.sollevel.chatapi.smile.SmileStream
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/**
 * Emote picker: when the chat's channel is loaded, LoadSmilesDelegate fetches the channel's emote sets from the
 * stand-in server and the chat reducer keeps them for the picker; nothing else in the chat loads them. Tapping a locked
 * emote opens the unlock sheet (ShowSmileDialogDelegate) with the emotes the subscription unlocks.
 */
@RunWith(RobolectricTestRunner::class)
class LoadSmilesTest {

    private lateinit var server: StandInServer
    private lateinit var smiles: SmileStream

    @Before
    fun setUp() {
        server = StandInServer.start(0)
        // Shared by both tests, and wrapped in SmileSourceImpl for each delegate.
        smiles = signedInApi(server, SmileStream::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun loadingTheChannelLoadsItsEmoteSets() {
        val labels = mutableListOf<ChatStore.Effect>()
        val store = chatStore(chatState(server.testUserId(), chatBlog("alice", live = true)), emptySet(), labels,
            actionDelegates = setOf(LoadSmilesDelegate(SmileSourceImpl(smiles))),
            actions = listOf(ChatStore.Action.LoadBlogAction.Load("alice")))

        awaitMain { store.state.smilesState.rawSmiles.isNotEmpty() }
        // Keyed by set type, so the checks below do not depend on the order the sets arrive in; if
        // two sets shared a type, only the last would be kept.
        val sets = store.state.smilesState.rawSmiles.associateBy { it.type }
        assertEquals(listOf("alicegg"), sets[SmileStream.Smiles.SmilesType.CURRENT_BLOG]?.smiles?.map { it.name })
        assertEquals(listOf("wave"), sets[SmileStream.Smiles.SmilesType.GLOBAL]?.smiles?.map { it.name })
        assertTrue(labels.isEmpty())
        store.dispose()
    }

    @Test
    fun tappingAnEmoteLockedBehindASubscriptionOpensTheSubscribeSheet() {
        val labels = mutableListOf<ChatStore.Effect>()
        val blog = chatBlog("alice", live = true)
        // The assertion below expects the SUBSCRIBE sheet while this manager answers false.
        val unpaid = object : PaidFunctionsAvailableManager {
            override suspend fun isAvailable(): Boolean = false
        }
        val store = chatStore(chatState(server.testUserId(), blog), setOf(ShowSmileDialogDelegate(unpaid)), labels,
            actionDelegates = setOf(LoadSmilesDelegate(SmileSourceImpl(smiles))),
            actions = listOf(ChatStore.Action.LoadBlogAction.Load("alice")))
        awaitMain { store.state.smilesState.smiles.any { it is SmileItem.SmileImage && it.smile.name == "alicegg" } }
        // The item taken from state is sent in the event and also expected inside the effect.
        val locked = store.state.smilesState.smiles.filterIsInstance<SmileItem.SmileImage>().first { it.smile.name == "alicegg" }

        store.accept(ChatStore.Event.SmileEvent.ShowSubscribeDialog(locked))

        awaitMain { labels.any { it is ChatStore.Effect.OpenElvoVo } }
        // Order matters: Prepare comes first, then OpenElvoVo with the one locked emote, the blog,
        // SUBSCRIBE and false.
        assertEquals(listOf(ChatStore.Effect.Prepare, ChatStore.Effect.OpenElvoVo(listOf(locked), blog, ElvoVoType.SUBSCRIBE, false)),
            labels)
        store.dispose()
    }
}

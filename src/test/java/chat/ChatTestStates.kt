/*
 * Shared fixtures for the chat tests. chatState gives the store's starting state, chatBlog gives a
 * channel with a stream, and chatStore wires ChatStore2's executor and ChatReducer into an
 * MVIKotlin store the way the chat component does. The delegates under test go in as intent or
 * action delegates, and any actions passed in run at start through the bootstrapper. awaitMain
 * drives Robolectric's main looper while asynchronous work completes. signedInSession, signedInApi
 * and noSignIn supply the signed-in user, an authorized Retrofit interface and an idle sign-in
 * channel.
 */
package chat

import android.os.Looper
import app.auth.OAuthState
import app.auth.SessionManager
import app.auth.UserEventSource
import com.dravotra.core.auth.Token
import com.dravotra.core.auth.User
import com.dravotra.core.auth.UserData
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import live.sollevel.models.domain.access.AccessRestrictions
import live.sollevel.models.domain.dashboard.Stream
import live.sollevel.models.domain.user.BaseUser
import app.chat.support.BanInfoHolder
import app.chat.support.ExecutorFactoryReference
import app.config2.ConfigProvider
import app.config2.DefaultConfigProvider
import com.arkivanov.mvikotlin.core.rx.Observer
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import com.google.common.collect.ImmutableSet
import live.sollevel.chat.domain.chat.ChatReducer
import live.sollevel.chat.domain.chat.ChatStore2
import live.sollevel.models.data.ChatStream
import live.sollevel.models.data.ban.BanInfoDto
import live.sollevel.models.domain.dashboard.Blog
import live.sollevel.models.domain.textblock.TextBlock
import live.vkplay.chat.domain.chat.ChatStore
import org.junit.Assert.assertTrue
import com.dravotra.netutils.okhttp.auth.AuthInterceptor
import network.NetworkModule
import okhttp3.OkHttpClient
import standin.server.StandInServer
import org.robolectric.Shadows.shadowOf

/** The chat store's starting state that the chat tests build their store with: nothing loading, no banners. */
fun chatState(
    userId: String?,
    blog: Blog?,
    messages: List<ChatStream.ChatMessage> = emptyList(),
    banInfo: BanInfoDto? = null,
    text: List<TextBlock> = emptyList(),
    smiles: ChatStore.State.SmilesState = ChatStore.State.SmilesState(false, emptyList(), emptyList(), "", false, emptyList(), null),
): ChatStore.State = ChatStore.State(
    userId, null, null, null, messages, emptyList(), smiles, false, false, text,
    isLoading = false, userAuthorized = true, caretPosition = 0, clearButtonVisible = false, blog = blog,
    countViewers = 0, banInfo = banInfo, isSendButtonEnabled = true, mentions = emptyList(), mentionsIsLoading = false,
    suggests = emptyList(), isFullscreen = false, isKeyboardVisible = false,
    raidState = ChatStore.State.BannerItem.RaidState(false, null, false, null, false, false),
    fixedMessageState = ChatStore.State.BannerItem.FixedMessageState(null, false, false, false, "", false, false),
    predictionState = ChatStore.State.BannerItem.PredictionState(false, false, null),
    banners = emptyList(), isBannerIndicatorVisible = false, bannerHide = false,
    pointsState = ChatStore.State.PointsState(null, emptyList(), false, emptyList(), false, false, false, false, null, false),
    isMentions = false, internalPipEnabled = false, replayMessage = null, slowmodeTimeLeft = 0,
    boxesInfoList = emptyList(), boxesLoading = false, boxReceived = false,
)

/**
 * The chat store as the chat component builds it: ChatStore2's executor over [intentDelegates] and [actionDelegates], with
 * ChatReducer, started from [initialState] with the [actions] bootstrapped. Its labels go to [labels] when given.
 */
fun chatStore(
    initialState: ChatStore.State,
    intentDelegates: Set<Any>,
    labels: MutableList<ChatStore.Effect>? = null,
    config: ConfigProvider = DefaultConfigProvider.INSTANCE,
    actionDelegates: Set<Any> = emptySet(),
    actions: List<ChatStore.Action> = emptyList(),
): Store<ChatStore.Event, ChatStore.State, ChatStore.Effect> {
    // One factory serves both ChatStore2 and the create call below.
    val storeFactory = DefaultStoreFactory()
    // The false flag and the new BanInfoHolder are the same for every test. actionDelegates are
    // copied into an ImmutableSet, while intentDelegates pass as given.
    val chatStore = ChatStore2(storeFactory, config, false, BanInfoHolder(), ImmutableSet.copyOf(actionDelegates), intentDelegates)
    // The reference is built from chatStore and its member name executorFactory, then cast to the
    // factory function type that create expects. The cast is unchecked, so a wrong type would only
    // fail when the store first calls the factory.
    @Suppress("UNCHECKED_CAST")
    val executorFactory = ExecutorFactoryReference(chatStore, ChatStore2::class.java, "executorFactory",
        "getExecutorFactory()Llive/sollevel/chat/domain/chat/ChatStoreFactory\$executorFactory\$1;", 0)
        as () -> Executor<ChatStore.Event, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
    // Each entry of actions goes to the bootstrapper in list order, so a test can start the store
    // with, for example, ObserveMessages already dispatched and without sending an event.
    val store = storeFactory.create(name = "ChatStore", initialState = initialState,
        bootstrapper = SimpleBootstrapper(*actions.toTypedArray()), executorFactory = executorFactory, reducer = ChatReducer())
    // When labels is null, no observer is attached and effects are not collected; this suits tests
    // that check only state.
    if (labels != null) {
        store.labels(object : Observer<ChatStore.Effect> {
            override fun onNext(value: ChatStore.Effect) {
                // Effects are appended in arrival order, which lets tests assert on
                // labels.single() or on membership.
                labels += value
            }

            // Nothing happens on completion, so the list keeps what was collected after the store
            // is disposed.
            override fun onComplete() {
            }
        })
    }
    return store
}

/** Runs the main looper until [condition] holds (about five seconds at most), then asserts it. */
fun awaitMain(condition: () -> Boolean) {
    // 250 rounds, each with a 20 ms sleep after idling, give the five-second bound. The condition
    // is checked before each idle, so a condition that already holds returns at once.
    for (i in 0 until 250) {
        if (condition()) break
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // The condition is checked once more after the loop, so a timeout fails the test here rather
    // than at the caller's own asserts.
    assertTrue(condition())
}

/** The channel [blogUrl] (owner "2") with a stream, live or ended, as the chat tests' state holds it. */
fun chatBlog(blogUrl: String, live: Boolean): Blog {
    // Only isOnline follows the live argument. The ids, the empty channel names and the zero
    // counts are fixed, so tests that need a socket channel copy the stream and set wsChatChannel
    // themselves.
    val stream = Stream(
        id = 1, serverId = "1", isOnline = live, title = "Live", titleTextBlocks = null, viewersCount = 0, likesCount = 0,
        isLiked = false, previewUrl = "", wsChatChannel = "", wsChatChannelPrivate = null, restreamUrl = null,
        restreamOwnerName = null, category = null, playbackData = null, startTime = 0, endTime = 0, daNick = "",
        hostBlogUrl = null, hostDisplayName = null, wsStreamChannel = "", wsStreamChannelPrivate = null,
        wsVelroVoChannel = null, chatSettings = null, isChatModerator = false, hasChatPinnedMessage = false,
        isHidden = false, accessRestrictions = AccessRestrictions(AccessRestrictions.Display(true)),
        subscriptionLevel = null, createdAt = 0, donationUrl = null,
    )
    // Id 2 and BaseUser("2", blogUrl) make user "2" the channel's owner whatever the url is. The
    // FREE price tier and the remaining flags are the same in every test.
    return Blog(2, blogUrl, false, BaseUser("2", blogUrl), false, app.subscription.PriceTier.FREE,
        false, 0, stream, "", false, "", "", false)
}

/** The session with user [id] (own channel [blogUrl]) signed in, as the chat and stream delegates read it; nothing else of the session is used. */
fun signedInSession(id: String, blogUrl: String = "alice") = object : SessionManager {
    // getUserData always returns null, so code that reads stored user data sees none; only
    // fetchUser carries the user.
    override fun getUserData(): UserData? = null
    override suspend fun updateUserData(function1: UserData.() -> UserData?) = Unit
    // Every fetch returns a new User with the given id and blogUrl and a token whose expiry is
    // LocalDateTime.MAX; the refresh argument is ignored.
    override suspend fun fetchUser(refresh: Boolean): User? = User(id, "", "alice", "alice", false, "", false, true, blogUrl,
        Token("", "", LocalDateTime.MAX), false, null, false, false, null, 0, false, false)
    // Saves and logout do nothing, so nothing a delegate saves changes what fetchUser returns.
    override suspend fun saveUserData(userData: UserData) = Unit
    override suspend fun saveToken(token: Token) = Unit
    override suspend fun logout() = Unit
}

/** The app's Retrofit interface [api] on the stand-in [server], signed in as its test user. */
fun <T> signedInApi(server: StandInServer, api: Class<T>): T {
    // Each call signs the test user in again, and the interceptor hands that one access value to
    // every request of the client.
    val access = server.signInTestUser()
    val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor { access }).build()
    val network = NetworkModule()
    // The Retrofit builder and Moshi come from the app's NetworkModule, so the interface uses the
    // app's converters; only the base URL points at the server.
    return network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build().create(api)
}

/** A sign-in channel for a user who is signed in from the start: no sign-in result comes. */
fun noSignIn() = object : UserEventSource {
    // Each call returns a new, empty MutableSharedFlow, so nothing emitted into one result is seen
    // through the next.
    override fun getMutableFlow(): MutableSharedFlow<*> = MutableSharedFlow<User>()
    // emit and emitState discard their arguments, so a sign-in attempt produces no event.
    override suspend fun emit(oAuthResult: User) = Unit
    override suspend fun emitState(state: OAuthState) = Unit
    // asFlow completes at once without items, so a collector waiting for a sign-in result simply
    // ends.
    override fun asFlow(): Flow<*> = emptyFlow<User>()
}

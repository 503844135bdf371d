package chat

import android.os.Looper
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
    val storeFactory = DefaultStoreFactory()
    val chatStore = ChatStore2(storeFactory, config, false, BanInfoHolder(), ImmutableSet.copyOf(actionDelegates), intentDelegates)
    @Suppress("UNCHECKED_CAST")
    val executorFactory = ExecutorFactoryReference(chatStore, ChatStore2::class.java, "executorFactory",
        "getExecutorFactory()Llive/sollevel/chat/domain/chat/ChatStoreFactory\$executorFactory\$1;", 0)
        as () -> Executor<ChatStore.Event, ChatStore.Action, ChatStore.State, ChatStore2.ChatAction, ChatStore.Effect>
    val store = storeFactory.create(name = "ChatStore", initialState = initialState,
        bootstrapper = SimpleBootstrapper(*actions.toTypedArray()), executorFactory = executorFactory, reducer = ChatReducer())
    if (labels != null) {
        store.labels(object : Observer<ChatStore.Effect> {
            override fun onNext(value: ChatStore.Effect) {
                labels += value
            }

            override fun onComplete() {
            }
        })
    }
    return store
}

/** Runs the main looper until [condition] holds (about five seconds at most), then asserts it. */
fun awaitMain(condition: () -> Boolean) {
    for (i in 0 until 250) {
        if (condition()) break
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(condition())
}

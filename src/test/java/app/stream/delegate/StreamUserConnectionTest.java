/*
 * Builds a real StreamStoreImpl through store() for each case, giving the factory one delegate and
 * the bootstrapper one action. Every store is kept so that tearDown can dispose it. The user test
 * emits a signed-in User into UserStateSinkImpl's flow and waits for that user's id to appear in
 * the state. The connection test makes two stores, one with a live blog and one with an ended one,
 * each fed by its own fake ConnectionMonitor. It emits true into both and checks that only the
 * live store's labels gain RetryPlayer.
 */
package app.stream.delegate;

import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.auth.UserStateSinkImpl;
import app.config2.DefaultConfigProvider;
import chat.ChatTestStatesKt;
import chat.ChatTvState;
import chattv.ChatTvStateStore;
import connection.ConnectionState;
import connectivity.ConnectionMonitor;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.stream.domain.stream.store.StreamReducer;
import live.sollevel.stream.domain.stream.store.StreamReducerStore;
import live.sollevel.stream.domain.stream.store.StreamStore;
import live.sollevel.stream.domain.stream.store.StreamStoreFactory;
import live.sollevel.stream.domain.stream.store.StreamStoreImpl;
import live.sollevel.stream.domain.stream.store.StreamStoreTest;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * Watch a live stream: the stream store's MonitorUser and InitialConnectionHandle actions, as
 * BlogStreamComponent bootstraps them, reach the user delegate (the signed-in user's id goes to the state) and
 * the connection delegate (a live stream's player retries when the connection comes back).
 */
@RunWith(RobolectricTestRunner.class)
public class StreamUserConnectionTest {

    /**
     * Every store built by store() is added here, and tearDown disposes each one's delegateStore.
     */
    private final List<StreamStoreImpl> stores = new ArrayList<>();

    @After
    public void tearDown() {
        // Disposing delegateStore ends the store built in store().
        for (StreamStoreImpl store : stores) store.delegateStore.dispose();
    }

    @Test
    public void theSignedInUserReachesTheStream() {
        UserStateSinkImpl users = new UserStateSinkImpl();
        StreamStoreImpl store = store(null, new MonitorUserDelegate(users), StreamStore.StoreAction.MonitorUser.INSTANCE);

        // A user with id u1 whose token expires a day after the test runs.
        users.getUserFlow().tryEmit(new User("u1", "", "viewer", "Viewer", false, "", false, false, null,
                new Token("access", "refresh", LocalDateTime.now().plusDays(1)), false, null, false, false, null, 0, false,
                false));
        ChatTestStatesKt.awaitMain(() -> "u1".equals(store.getState().getUserId()));
    }

    @Test
    public void aLiveStreamRetriesWhenTheConnectionComesBackAndAnEndedOneDoesNot() {
        // Replay 1 keeps the last value, so tryEmit succeeds before any collector subscribes and
        // isConnected can read the value back.
        MutableSharedFlow<Boolean> live = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        List<StreamStore.StoreCommand> liveLabels = StreamStoreTest.labels(store(ChatTestStatesKt.chatBlog("alice", true),
                new ConnectionHandleDelegate(monitor(live)), StreamStore.StoreAction.InitialConnectionHandle.INSTANCE));
        MutableSharedFlow<Boolean> ended = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        List<StreamStore.StoreCommand> endedLabels = StreamStoreTest.labels(store(ChatTestStatesKt.chatBlog("alice", false),
                new ConnectionHandleDelegate(monitor(ended)), StreamStore.StoreAction.InitialConnectionHandle.INSTANCE));

        // Both monitors now report a connection. The ended store is fed first, and it is checked
        // only after the live store's RetryPlayer has arrived.
        ended.tryEmit(true);
        live.tryEmit(true);
        ChatTestStatesKt.awaitMain(() -> liveLabels.contains(StreamStore.StoreCommand.RetryPlayer.INSTANCE));
        assertFalse(endedLabels.contains(StreamStore.StoreCommand.RetryPlayer.INSTANCE));
    }

    private static ConnectionMonitor monitor(MutableSharedFlow<Boolean> state) {
        return new ConnectionMonitor() {
            @Override
            public SharedFlow<Boolean> getConnectionState() {
                return state;
            }

            @Override
            public boolean isConnected() {
                // True only when the replay cache holds true. Before any emit the cache is empty,
                // so the value is null and the result is false.
                return Boolean.TRUE.equals(state.getReplayCache().isEmpty() ? null : state.getReplayCache().get(0));
            }
        };
    }

    /** The stream store of channel alice, with [blog] loaded, bootstrapped with [action] alone. */
    private StreamStoreImpl store(Blog blog, StreamReducerStore delegate, StreamStore.StoreAction action) {
        Context context = RuntimeEnvironment.getApplication();
        ArgsCommon.BlogArgs blogArgs = new ArgsCommon.BlogArgs.BlogArgsDefault("alice", content.ContentType.STREAM, null);
        ChatTvStateStore chatTvStateStore = StreamStoreTest.chatTvStateStore();
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // The delegate set holds only the given delegate and the second set is empty, so that
        // delegate is the only one registered with the factory.
        StreamStoreFactory factory = new StreamStoreFactory(context, storeFactory, new SavedStateKeeperImpl(),
                DefaultConfigProvider.INSTANCE, blogArgs, chatTvStateStore, false,
                new HashSet<>(Collections.singletonList(delegate)), new HashSet<>());
        // The initial state carries the given blog, which may be null, along with the same
        // blogArgs and ConnectionState.UNCONNECTED.
        StreamStore.State initState = new StreamStore.State(null, false, false, false, true, false, null, null, false, false,
                blog, false, false, blogArgs, null, false, false, ConnectionState.UNCONNECTED, true, false, null, null,
                ChatTvState.FULLSCREEN, null, false);
        // The true argument is MVIKotlin's autoInit, so the bootstrapper sends its single action
        // as the store is created. The raw Function0 cast lets the Java lambda serve as the
        // executor factory.
        Store<StreamStore.ViewEvent, StreamStore.State, StreamStore.StoreCommand> store = storeFactory.create("StreamStore", true,
                initState, new SimpleBootstrapper<>(action), (Function0) () -> factory.executor, new StreamReducer());
        StreamStoreImpl streamStore = new StreamStoreImpl(store, factory);
        stores.add(streamStore);
        return streamStore;
    }
}

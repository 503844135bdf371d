package live.sollevel.streaminfo.domain.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import api.stream.StreamVideoSourceImpl;
import app.batch.MessageBatcherImpl;
import app.config2.DefaultConfigProvider;
import app.model.ChannelSubscriptionApi;
import app.model.StreamCatalogApi;
import app.network.api.BlogStreamApi;
import app.stream.state.StreamAction;
import app.stream.state.StreamActionProcessor;
import app.streaminfo.delegate.ChannelUrlActionHandler;
import app.streaminfo.delegate.LoadDescriptionDelegate;
import chat.ChatTvState;
import chattv.ChatTvStatePrefs;
import content.ContentType;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.api.catalog.DescriptionStream;
import live.sollevel.api.catalog.UserFlag;
import live.sollevel.models.domain.dashboard.DashboardDefaults;
import live.sollevel.models.presentation.args.blog.BlogArgsMapper;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import managers.portal.ChannelUrlManagerImpl;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import standin.server.StandInServer;

/**
 * The stream info block (job 26): the stream-info store with its executor, reducer and the delegates that take the
 * channel's URL and load its description, through the app's Retrofit APIs against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamInfoStoreTest {

    private StandInServer server;
    private Retrofit retrofit;
    private final StreamActionProcessor bus = new StreamActionProcessor();
    private final MessageBatcherImpl descriptionChannel = new MessageBatcherImpl();
    private final List<StreamInfoStore.StreamInfoLabel> labels = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        retrofit = network.provideRetrofitBuilder(new OkHttpClient(), moshi).baseUrl(server.baseUrl()).build();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theBlockShowsTheChannelsDescriptionAndHandsItToThePane() throws Exception {
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null));

        await(() -> !store.getState().getDescription().isEmpty());
        assertEquals("Schedule", store.getState().getDescription().get(0).getTitle());
        assertFalse(store.getState().getDescriptionLoadError());
        assertEquals(store.getState().getDescription(), last(descriptionChannel.channel.getReplayCache()));
        assertEquals(StreamAction.Hide.INSTANCE, last(bus.actions.getReplayCache()));
    }

    @Test
    public void anUnknownChannelMarksTheDescriptionFailedAndLeavesThePanePending() throws Exception {
        StreamInfoStore store = open(new ArgsCommon.BlogArgs.BlogArgsDefault("nobody", ContentType.STREAM, null));

        await(() -> store.getState().getDescriptionLoadError());
        assertTrue(store.getState().getDescription().isEmpty());
        assertTrue(descriptionChannel.isPending());
        assertEquals(StreamAction.Hide.INSTANCE, last(bus.actions.getReplayCache()));
    }

    @Test
    public void backOnTvReturnsToTheChannelsStreamAndOnThePortalDoesNothing() throws Exception {
        ArgsCommon.BlogArgs.BlogArgsDefault args = new ArgsCommon.BlogArgs.BlogArgsDefault("alice", ContentType.STREAM, null);
        open(args).accept(StreamInfoStore.StreamInfoIntent.TvIntent.BackToStreamTvIntent.INSTANCE);
        open(ArgsCommon.BlogArgs.BlogArgsByPortal.INSTANCE).accept(StreamInfoStore.StreamInfoIntent.TvIntent.BackToStreamTvIntent.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(new StreamInfoStore.StreamInfoLabel.BackToStream(args), StreamInfoStore.StreamInfoLabel.EmptyLabel.INSTANCE), labels);
    }

    /** As app.di4.StreamInfoComponent builds the store when nothing was saved, with the delegates that build so far. */
    private StreamInfoStore open(ArgsCommon.BlogArgs blogArgs) throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE);
        ChannelUrlManagerImpl channelUrlManager = new ChannelUrlManagerImpl(prefs, retrofit.create(StreamCatalogApi.class));
        StreamVideoSourceImpl streamSource = new StreamVideoSourceImpl(retrofit.create(DescriptionStream.class),
                retrofit.create(BlogStreamApi.class), retrofit.create(UserFlag.class), retrofit.create(ChannelSubscriptionApi.class));
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        SavedStateKeeperImpl stateKeeper = new SavedStateKeeperImpl();
        ChatTvStatePrefs chatTvStateStore = new ChatTvStatePrefs(prefs);
        StreamInfoStoreContext factory = new StreamInfoStoreContext(storeFactory, stateKeeper, blogArgs, chatTvStateStore,
                DefaultConfigProvider.INSTANCE,
                Set.of(new ChannelUrlActionHandler(channelUrlManager), new LoadDescriptionDelegate(streamSource, bus, descriptionChannel)),
                Set.of());
        ChatTvState chatTvState = BlogArgsMapper.isRecordArgs(blogArgs) ? ChatTvState.FULLSCREEN : chatTvStateStore.loadState();
        StreamInfoStore.State initialState = new StreamInfoStore.State(true, true, true, DashboardDefaults.defaultBlog, null, null,
                false, false, 0L, true, !BlogArgsMapper.isRecordArgs(blogArgs), List.of(), false, blogArgs, false, chatTvState, List.of());
        Store<StreamInfoStore.StreamInfoIntent, StreamInfoStore.State, StreamInfoStore.StreamInfoLabel> store = storeFactory.create(
                "StreamInfoStore", true, initialState,
                new SimpleBootstrapper<>(StreamInfoStore.StreamInfoAction.IdleAction.INSTANCE, new StreamInfoStore.StreamInfoAction.SubscribeBlogUrl(blogArgs)),
                () -> factory.executor, new StreamInfoReducer());
        StreamInfoStoreImpl streamInfoStore = new StreamInfoStoreImpl(store, factory);
        stateKeeper.register(streamInfoStore, factory.storeStateKey, InitialStateReducer.INSTANCE);
        streamInfoStore.labels(new Observer<StreamInfoStore.StreamInfoLabel>() {
            @Override
            public void onNext(StreamInfoStore.StreamInfoLabel value) {
                labels.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        // The screen's args name the channel; the URL manager hands its URL to the store.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> channelUrlManager.updateBlogArgs(blogArgs, continuation));
        return streamInfoStore;
    }

    /** The store runs on the main dispatcher; the API answers on OkHttp's threads and resumes on the main looper. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Object last(List<?> list) {
        return list.get(list.size() - 1);
    }
}

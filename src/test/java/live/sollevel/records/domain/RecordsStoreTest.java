/*
 * Builds the records store from the module, reducer and delegates, with RecordApi going to a
 * StandInServer and in-memory sources for the channel, the saved video id and the video flow. The
 * store helper assembles module, start state, bootstrapper and reducer, and registers an observer
 * that appends every effect to labels. Tests then send actions and poll with await until labels or
 * state change. Without a paging executor the store starts from one ready record, so the delete,
 * navigation and selection tests touch the network only when they act. The two paging tests pass a
 * RecordsPagingExecutor over a Pager and watch the list load.
 */
package live.sollevel.records.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.utils.MainThreadAssertKt;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.strings.ResourceString;
import com.dravotra.coroutines.DispatchersProviderImpl;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import javax.inject.Provider;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import app.di4.AppComponent;
import app.di4.RecordsComponent;
import app.records.stream.RecordItemFlow;
import app.records.stream.RecordsPagingSource;
import live.sollevel.models.data.records.RecordDto;
import recordspaging.PagingSourceFactory;
import app.model.RecordApi;
import app.subscription.PriceTier;
import blog.data.BlogDataSource;
import content.ContentType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import live.sollevel.managers.video.VideoId;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.records.presentation.delegate.RecordItem;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import live.vkplay.records.domain.DeleteRecordDelegate;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;
import video.sources.VideoIdSource;
import video.sources.VideoInfoSource;

/**
 * Past broadcasts: the records store as app.di4.RecordsComponent builds it (module executor, reducer,
 * paging executor, navigation and delete delegates), the first page and the delete going through the app's RecordApi
 * to the stand-in server. The test user owns the channel "tester" and its record 204.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsStoreTest {

    private StandInServer server;
    private RecordApi api;
    private final List<RecordsStore.Effect> labels = new ArrayList<>();
    /**
     * Collects every VideoId given to the in-memory VideoIdSource, so tests can see which video
     * NavigationDelegate chose to play.
     */
    private final List<VideoId> savedVideoIds = new ArrayList<>();
    /**
     * A replay of one keeps the last emitted id: tryEmit succeeds even before anyone collects, and
     * a collector that subscribes later still receives that id.
     */
    private final MutableSharedFlow<VideoId> videoFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        NetworkModule network = new NetworkModule();
        api = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build().create(RecordApi.class);
        // Lets store calls and emissions happen off the main thread, such as from the paging
        // executor's dispatchers. The setting is process-wide, so tearDown turns it back on for
        // later tests.
        MainThreadAssertKt.setAssertOnMainThreadEnabled(false);
    }

    @After
    public void tearDown() {
        MainThreadAssertKt.setAssertOnMainThreadEnabled(true);
        server.stop();
    }

    @Test
    public void deletingARecordRemovesItOnTheServer() throws Exception {
        RecordsStore store = store(ContentType.STREAM);

        // The delete goes through DeleteRecordDelegate to the server; the Raw message is expected
        // back unchanged in ShowSuccess.
        store.accept(new RecordsStore.Action.DeleteItem(204L, new ResourceString.Raw("Record deleted")));
        await(() -> !labels.isEmpty());
        assertEquals(List.of(new RecordsStore.Effect.ShowSuccess(new ResourceString.Raw("Record deleted"))), labels);

        // The server no longer has it: a second delete of the same record fails.
        labels.clear();
        // Same id again: the record is gone, so only the effect type is checked, not its message.
        store.accept(new RecordsStore.Action.DeleteItem(204L, new ResourceString.Raw("Record deleted")));
        await(() -> !labels.isEmpty());
        assertTrue(labels.get(0) instanceof RecordsStore.Effect.ShowError);
        store.dispose();
    }

    @Test
    public void navigationActionsBecomeEffects() throws Exception {
        RecordsStore store = store(ContentType.STREAM);

        // Sent back to back with a single wait: each action yields exactly one effect, and the
        // list comparison also checks their order.
        store.accept(new RecordsStore.Action.NavigationAction.OpenOptionsBottomSheet(204L));
        store.accept(new RecordsStore.Action.NavigationAction.OpenDeleteRecordClick(204L));
        store.accept(RecordsStore.Action.Dialog.Close.INSTANCE);
        store.accept(RecordsStore.Action.CloseActions.CloseClick.INSTANCE);
        await(() -> labels.size() == 4);
        assertEquals(List.of(new RecordsStore.Effect.OpenOptionsBottomSheet(204L),
                new RecordsStore.Effect.OpenDeleteRecordAlert(204L),
                RecordsStore.Effect.Dismiss.INSTANCE,
                RecordsStore.Effect.Back.INSTANCE), labels);

        // Opening a record from a channel page saves it as the video to play and opens it.
        store.accept(new RecordsStore.Action.NavigationAction.OpenRecord(record()));
        await(() -> labels.size() == 5);
        // On a STREAM page OpenRecord yields an effect with the channel "tester" and the record's
        // server id "204". It also saves a RecordId with that server id and a null second field.
        assertEquals(new RecordsStore.Effect.OpenRecord("tester", "204"), labels.get(4));
        assertEquals(List.of(new VideoId.RecordId("204", null)), savedVideoIds);
        store.dispose();
    }

    @Test
    public void theRecordPlayingIsMarkedAndFullscreenIsKept() throws Exception {
        RecordsStore store = store(ContentType.RECORD);
        // With no paging executor the first item is the record from the helper's start state,
        // built unselected.
        RecordItem.RecordContent before = (RecordItem.RecordContent) store.getState().getRecordsItems().get(0);
        assertFalse(before.isSelected());

        // Emitting record 204 on videoFlow makes the store mark the matching item selected and
        // keep its server id, as the next two lines check.
        videoFlow.tryEmit(new VideoId.RecordId("204", null));
        await(() -> ((RecordItem.RecordContent) store.getState().getRecordsItems().get(0)).isSelected());
        assertEquals("204", store.getState().getRecordServerId());

        store.accept(new RecordsStore.Action.UpdateFullscreen(true));
        // The store must report fullscreen before the next OpenRecord is sent.
        await(() -> store.getState().isFullscreen());

        // On a record's own page opening another record only switches the video.
        store.accept(new RecordsStore.Action.NavigationAction.OpenRecord(record()));
        // On a RECORD page the delegate only saves the id; labels still being empty once it is
        // saved shows that no OpenRecord effect was sent.
        await(() -> !savedVideoIds.isEmpty());
        assertTrue(labels.isEmpty());
        store.dispose();
    }

    @Test
    public void startingTheStoreLoadsTheFirstPageOfRecords() throws Exception {
        // The pager as app.di4.RecordsComponent builds it, over the channel's records from the server.
        Pager<Integer, RecordDto> pager = new Pager<>(new PagingConfig(20, 2, true, 20), null,
                new PagingSourceFactory(() -> new RecordsPagingSource(api, channel())));
        // PagingConfig(20, 2, true, 20) gives pages of 20, a prefetch distance of 2, placeholders
        // on and a first load of 20; each paging source reads this test's api and channel.
        RecordsStore store = store(ContentType.STREAM,
                new RecordsPagingExecutor(new RecordItemFlow(pager.getFlow()), new DispatchersProviderImpl()));
        // Checked right after creation, before any looper idling: while loading, the list holds
        // exactly one shimmer item.
        assertEquals(List.of(RecordItem.LoadingShimmers.INSTANCE), store.getState().getRecordsItems());

        await(() -> store.getState().getRecordsItems().get(0) instanceof RecordItem.RecordContent);
        List<RecordItem> items = store.getState().getRecordsItems();
        assertEquals(1, items.size());
        assertEquals("Test record", ((RecordItem.RecordContent) items.get(0)).getRecord().title);
        assertFalse(store.getState().isLoading());
        store.dispose();
    }

    @Test
    public void refreshingThePagerOfTheComponentListsTheRecordsAgain() throws Exception {
        // The pager over app.di4.RecordsComponent's paging source provider, its sources reading this test's api and channel.
        AppComponent app = new AppComponent(null, null, null, null, null, null, null);
        // The component is built with all seven constructor arguments null. Its recordsApiProvider
        // and accountProvider fields are then set by reflection to providers returning this test's
        // api and channel.
        for (Map.Entry<String, Provider<?>> field : Map.<String, Provider<?>>of("recordsApiProvider", () -> api,
                "accountProvider", RecordsStoreTest::channel).entrySet()) {
            Field provider = AppComponent.class.getField(field.getKey());
            provider.setAccessible(true);
            provider.set(app, field.getValue());
        }
        Pager<Integer, RecordDto> pager = new Pager<>(new PagingConfig(20, 2, true, 20), null,
                new PagingSourceFactory(new RecordsComponent(app, null, null, null, null).pagingSourceProvider));
        // Same pager settings as the previous test, but each paging source now comes from the
        // component's provider.
        RecordsPagingExecutor paging = new RecordsPagingExecutor(new RecordItemFlow(pager.getFlow()), new DispatchersProviderImpl());
        RecordsStore store = store(ContentType.STREAM, paging);
        List<List<RecordItem>> shown = new ArrayList<>();
        // Records every list the store shows, so the test can see the shimmer state even if it
        // lasts only a moment.
        store.states(new Observer<RecordsStore.State>() {
            @Override
            public void onNext(RecordsStore.State state) {
                shown.add(state.getRecordsItems());
            }

            @Override
            public void onComplete() {
            }
        });
        // The first load must finish before the list is cleared, so only lists shown after the
        // refresh count.
        await(() -> store.getState().getRecordsItems().get(0) instanceof RecordItem.RecordContent);

        // A refresh takes a new paging source: the list loads again and shows the record once more.
        shown.clear();
        paging.getPagingDelegate().refresh();
        // Both must hold: a shimmer list among the states shown since the clear, and content as
        // the current state. A list that never reloaded fails this wait.
        await(() -> shown.contains(List.of(RecordItem.LoadingShimmers.INSTANCE))
                && store.getState().getRecordsItems().get(0) instanceof RecordItem.RecordContent);
        assertEquals("Test record", ((RecordItem.RecordContent) store.getState().getRecordsItems().get(0)).getRecord().title);
        store.dispose();
    }

    /**
     * The one-argument form passes no paging executor, so the store starts from the single record
     * and pages nothing.
     */
    private RecordsStore store(ContentType contentType) {
        return store(contentType, null);
    }

    /**
     * As app.di4.RecordsComponent builds it, less the user part; without a paging executor the store starts from one
     * record instead of loading.
     */
    private RecordsStore store(ContentType contentType, RecordsPagingExecutor paging) {
        // The args name the channel "tester", the same value every method of channel returns.
        ArgsCommon.BlogArgs args = new ArgsCommon.BlogArgs.BlogArgsDefault("tester", contentType, null);
        BlogDataSource channel = channel();
        // saveVideoId records the id and returns Unit without suspending, so the delegate's save
        // completes within the call; getVideoId returns null for every call.
        VideoIdSource videoIds = new VideoIdSource() {
            @Override
            public Object saveVideoId(VideoId videoId, Continuation continuation) {
                savedVideoIds.add(videoId);
                return Unit.INSTANCE;
            }

            @Override
            public Object getVideoId(Continuation continuation) {
                return null;
            }
        };
        // getVideoFlow hands out the test's shared flow so tests can push the playing video;
        // getVideoInfo returns Unit for any id.
        VideoInfoSource videoInfo = new VideoInfoSource() {
            @Override
            public SharedFlow<VideoId> getVideoFlow() {
                return videoFlow;
            }

            @Override
            public Object getVideoInfo(VideoId videoId, Continuation continuation) {
                return Unit.INSTANCE;
            }
        };
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // With paging, the executor goes into both sets, the first beside the delete and
        // navigation delegates; without it, the second set is empty.
        RecordsStoreModule module = paging == null
                ? new RecordsStoreModule(storeFactory, args, videoInfo, new DispatchersProviderImpl(),
                        ImmutableSet.of(new DeleteRecordDelegate(api, channel), new NavigationDelegate(channel, videoIds)),
                        ImmutableSet.of())
                : new RecordsStoreModule(storeFactory, args, videoInfo, new DispatchersProviderImpl(),
                        ImmutableSet.of(paging, new DeleteRecordDelegate(api, channel), new NavigationDelegate(channel, videoIds)),
                        ImmutableSet.of(paging));
        // Without paging, the store starts not loading, with one unselected record. With paging,
        // it starts loading with EMPTY_RECORDS, which the first paging test expects to show as one
        // shimmer item.
        RecordsStore.State state = paging == null
                ? new RecordsStore.State(args, false, List.of(new RecordItem.RecordContent(record(), false, false)), null, "", false)
                : new RecordsStore.State(args, true, RecordsStore.State.EMPTY_RECORDS, null, "", false);
        // The bootstrapper dispatches LoadRecords and then SubscribeUpdates when the store starts.
        Store<RecordsStore.Action, RecordsStore.State, RecordsStore.Effect> created = storeFactory.create("RecordsStore", true, state,
                new SimpleBootstrapper<>(RecordsStore.Action.LoadRecords.INSTANCE, RecordsStore.Action.SubscribeUpdates.INSTANCE),
                (Function0<RecordsStoreExecutor>) () -> module.executor, new RecordsReducer());
        RecordsStoreImpl store = new RecordsStoreImpl(created);
        // Every store built here reports to the shared labels list, and each test builds just one
        // store.
        store.labels(new Observer<RecordsStore.Effect>() {
            @Override
            public void onNext(RecordsStore.Effect label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }

    /** The test user's channel "tester". */
    private static BlogDataSource channel() {
        // Each member yields the channel "tester", wrapped in Result.Success where a Result is
        // returned, so no channel lookup fails; getController does nothing.
        return new BlogDataSource() {
            @Override
            public Object getChannelUrl(Continuation continuation) {
                return new Result.Success<>("tester");
            }

            @Override
            public void getController() {
            }

            @Override
            public kotlinx.coroutines.flow.Flow<String> getSource() {
                return kotlinx.coroutines.flow.FlowKt.flowOf("tester");
            }

            @Override
            public String getBlogUrl() {
                return "tester";
            }

            @Override
            public Object updateBlogArgs(ArgsCommon.BlogArgs blogArgs, Continuation continuation) {
                return new Result.Success<>("tester");
            }
        };
    }

    private static Record record() {
        // Record 204 in channel "tester", titled "Test record": the same id and title the server
        // returns for the test user's record in the other tests.
        Blog blog = new Blog(1L, "tester", false, new BaseUser("1", "Tester"), true, PriceTier.FREE, false, 0L, null, "", false, "", "",
                false);
        return new Record(204L, "204", null, blog, "Test record", null, "", new Record.RecordCount(0L, 0L), 0L, 0L, false, null, null,
                new AccessRestrictions(new AccessRestrictions.Display(true)), null, 0L, "");
    }

    /**
     * Up to 250 rounds of 20 ms, about 5 seconds, idling the main looper each round before the
     * final assert.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}

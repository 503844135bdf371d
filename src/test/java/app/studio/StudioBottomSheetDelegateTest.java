/*
 * Tests the studio sheet's store against a local server reached through real Retrofit APIs. The
 * store helper wires a StudioBottomSheetDelegate and other delegates into an MVIKotlin store whose
 * bootstrapper starts the record load. It collects the store's effects into a shared list. The
 * tests wait on the store's state or effects, then read the record back from the server to confirm
 * what save persisted. One test also binds the inflated sheet view both ways: view events into the
 * store, store states into render. Failing loads, from an unknown id and from an unreachable host,
 * must end in the error state with loading cleared.
 */
package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import app.access.StudioApi;
import app.config2.DefaultConfigProvider;
import databinding.StudioBottomSheetBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.commonapi.responce.Response;
import live.sollevel.models.data.records.RecordResponseDto;
import live.sollevel.models.domain.studio.StudioArgs;
import live.sollevel.models.domain.textblock.TextBlock;
import live.sollevel.studio.domain.studio.StudioBottomSheetDependencies;
import live.sollevel.studio.domain.studio.StudioBottomSheetReducer;
import live.sollevel.studio.domain.studio.StudioBottomSheetStore;
import live.sollevel.studio.domain.studio.StudioBottomSheetStoreImpl;
import live.vkplay.app.R;
import network.NetworkModule;
import search.SearchApi;
import studiodelegates.NoOpDelegate;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;
import studio.quavarel.StudioSheetDelegate;

/**
 * The streamer studio sheet over StudioApi: it loads the streamer's own record into the form and saves it
 * back, passing the saved record on and closing the sheet; a record the server lacks shows the error state.
 * Through the sheet's view: the form shows the loaded record, and a title typed into it is what save sends.
 */
@RunWith(RobolectricTestRunner.class)
public class StudioBottomSheetDelegateTest {

    /**
     * A fresh server per test, so a title saved in one test cannot leak into another.
     */
    private StandInServer server;
    private StudioApi api;
    private SearchApi searchApi;
    /**
     * Filled by the labels observer in store(); JUnit makes a new instance per test, so each test
     * starts with an empty list.
     */
    private final List<StudioBottomSheetStore.Effect> effects = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port; baseUrl reports the one chosen.
        server = StandInServer.start(0);
        // The signed-in user's access token, sent on every request by the AuthInterceptor below.
        String access = server.signInTestUser();
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build();
        api = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build().create(StudioApi.class);
        // Both APIs share one client and Moshi, so the search calls made by ChangeTitleDelegate
        // carry the same token.
        searchApi = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build().create(SearchApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheOwnRecordAndSavesIt() throws Exception {
        StudioBottomSheetStoreImpl store = store("204");

        // The bootstrapper starts the load when the store is created, so the test only waits for
        // isLoading to clear.
        await(() -> !store.getState().isLoading);
        StudioBottomSheetStore.State state = store.getState();
        assertFalse(state.isError);
        assertFalse(state.isOnline);
        assertEquals("Test record", ((TextBlock.Text) state.streamState.titleBlocks.get(0)).getContent());
        assertEquals("2", state.streamState.category.getServerId());

        store.accept(StudioBottomSheetStore.ViewEvent.SaveChangesClick.INSTANCE);

        // Save emits exactly two effects, the record update and then the close; the list equality
        // also checks their order.
        await(() -> effects.size() == 2);
        assertEquals(Arrays.asList(new StudioBottomSheetStore.Effect.UpdateRecordInfo(state.streamState.titleBlocks,
                state.streamState.category), StudioBottomSheetStore.Effect.CloseEffect.INSTANCE), effects);
        assertFalse(store.getState().isSaving);
        // Calls the suspend getRecord through runBlocking, passing the continuation by hand, to
        // read back what the server now stores.
        Result<?, ?> saved = (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.getRecord("tester", "204", c));
        // Unwraps the Result.Success, then the Response body, to reach the record DTO.
        RecordResponseDto record = (RecordResponseDto) ((Response<?>) ((Result.Success<?>) saved).value).getData();
        assertEquals("Test record", record.getRecordDto().getTitle());
        store.dispose();
    }

    @Test
    public void theSheetShowsTheRecordAndSavesAnEditedTitle() throws Exception {
        StudioBottomSheetStoreImpl store = store("204");
        // A Material theme is applied because the sheet layout uses Material components that fail
        // to inflate without one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        StudioBottomSheetBinding binding = StudioBottomSheetBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.fragment_bottom_sheet_studio, new FrameLayout(context), false));
        StudioSheetDelegate view = new StudioSheetDelegate(() -> binding, false, true, 0);
        // The view's events feed the store and the store's states drive render; this two-way
        // wiring replaces what the sheet fragment does.
        view.events(observer(store::accept));
        store.states(observer(view::render));

        await(() -> !store.getState().isLoading);
        assertEquals("Record", binding.headerTitle.getText().toString());
        assertEquals("Test record", binding.changeTitle.getText().toString());
        assertEquals(store.getState().streamState.category.title, binding.changeCategory.getText().toString());
        // Save stays disabled while the form still matches the loaded record.
        assertFalse(binding.saveChangesButton.findViewById(R.id.button).isEnabled());

        // Appending makes the title differ from the loaded one, which enables save; the saved
        // title becomes "Test record live".
        binding.changeTitle.append(" live");
        await(() -> binding.saveChangesButton.findViewById(R.id.button).isEnabled());
        binding.saveChangesButton.findViewById(R.id.button).performClick();

        await(() -> effects.contains(StudioBottomSheetStore.Effect.CloseEffect.INSTANCE));
        Result<?, ?> saved = (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.getRecord("tester", "204", c));
        RecordResponseDto record = (RecordResponseDto) ((Response<?>) ((Result.Success<?>) saved).value).getData();
        assertEquals("Test record live", record.getRecordDto().getTitle());
        store.dispose();
    }

    /**
     * Adapts a Consumer to MVIKotlin's Observer, ignoring completion.
     */
    private static <T> Observer<T> observer(Consumer<T> onNext) {
        return new Observer<T>() {
            @Override
            public void onNext(T value) {
                onNext.accept(value);
            }

            @Override
            public void onComplete() {
            }
        };
    }

    @Test
    public void aMissingRecordShowsTheError() throws Exception {
        // The server has no record 999, so the load fails into the error state.
        StudioBottomSheetStoreImpl store = store("999");
        await(() -> store.getState().isError);
        assertFalse(store.getState().isLoading);
        store.dispose();
    }

    @Test
    public void aRecordLoadWithoutAConnectionShowsTheError() throws Exception {
        NetworkModule network = new NetworkModule();
        // Nothing listens on port 1 of the loopback address, so the connection is refused. The
        // field is replaced before store() runs, so the delegate is built with this API.
        api = network.provideRetrofitBuilder(new OkHttpClient(), network.provideMoshi()).baseUrl("http://127.0.0.1:1/").build()
                .create(StudioApi.class);
        StudioBottomSheetStoreImpl store = store("204");
        await(() -> store.getState().isError);
        assertFalse(store.getState().isLoading);
        store.dispose();
    }

    /** As app.di4.StudioBottomSheetComponent builds it. */
    private StudioBottomSheetStoreImpl store(String recordId) {
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // The same delegate goes into both delegate sets passed below; it receives the args and
        // the API it loads and saves through.
        StudioBottomSheetDelegate delegate = new StudioBottomSheetDelegate(new StudioArgs(recordId, "tester", true), api);
        StudioBottomSheetDependencies dependencies = new StudioBottomSheetDependencies(new StudioArgs(recordId, "tester", true),
                storeFactory, new SavedStateKeeperImpl(),
                ImmutableSet.of(delegate, new ChangeTitleDelegate(searchApi), new NoOpDelegate()), ImmutableSet.of(delegate),
                DefaultConfigProvider.INSTANCE);
        StudioBottomSheetStore.State.StreamState empty = StudioBottomSheetStore.State.EMPTY_STREAM_STATE;
        // Initial state built positionally, with the empty stream state in both stream-state
        // slots.
        StudioBottomSheetStore.State state = new StudioBottomSheetStore.State(true, empty, empty, null, true, false, false, 0, null, false);
        // The SimpleBootstrapper dispatches InitStudioData when the store starts, which begins the
        // load without any view event; the processor comes from the dependencies.
        Store<StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.State, StudioBottomSheetStore.Effect> created = storeFactory.create(
                "StudioBottomSheetStore", true, state,
                new SimpleBootstrapper<>(StudioBottomSheetStore.Intent2.InitStudioData.INSTANCE),
                () -> dependencies.processor, new StudioBottomSheetReducer());
        StudioBottomSheetStoreImpl store = new StudioBottomSheetStoreImpl(created, dependencies);
        // Records every effect the store emits, in order, for the tests to assert on.
        store.labels(new Observer<StudioBottomSheetStore.Effect>() {
            @Override
            public void onNext(StudioBottomSheetStore.Effect effect) {
                effects.add(effect);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 250 rounds, draining the main looper and sleeping 20 ms each, so about 5
        // seconds; the final assert fails the test if the condition never held.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}

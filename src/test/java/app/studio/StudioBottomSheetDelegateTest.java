package app.studio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.access.StudioApi;
import app.config2.DefaultConfigProvider;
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
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;

/**
 * The streamer studio sheet (job 70) over StudioApi: it loads the streamer's own record into the form and saves it
 * back, passing the saved record on and closing the sheet; a record the server lacks shows the error state.
 */
@RunWith(RobolectricTestRunner.class)
public class StudioBottomSheetDelegateTest {

    private StandInServer server;
    private StudioApi api;
    private final List<StudioBottomSheetStore.Effect> effects = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String access = server.signInTestUser();
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build();
        api = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build().create(StudioApi.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheOwnRecordAndSavesIt() throws Exception {
        StudioBottomSheetStoreImpl store = store("204");

        await(() -> !store.getState().isLoading);
        StudioBottomSheetStore.State state = store.getState();
        assertFalse(state.isError);
        assertFalse(state.isOnline);
        assertEquals("Test record", ((TextBlock.Text) state.streamState.titleBlocks.get(0)).getContent());
        assertEquals("2", state.streamState.category.getServerId());

        store.accept(StudioBottomSheetStore.ViewEvent.SaveChangesClick.INSTANCE);

        await(() -> effects.size() == 2);
        assertEquals(Arrays.asList(new StudioBottomSheetStore.Effect.UpdateRecordInfo(state.streamState.titleBlocks,
                state.streamState.category), StudioBottomSheetStore.Effect.CloseEffect.INSTANCE), effects);
        assertFalse(store.getState().isSaving);
        Result<?, ?> saved = (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.getRecord("tester", "204", c));
        RecordResponseDto record = (RecordResponseDto) ((Response<?>) ((Result.Success<?>) saved).value).getData();
        assertEquals("Test record", record.getRecordDto().getTitle());
        store.dispose();
    }

    @Test
    public void aMissingRecordShowsTheError() throws Exception {
        StudioBottomSheetStoreImpl store = store("999");
        await(() -> store.getState().isError);
        assertFalse(store.getState().isLoading);
        store.dispose();
    }

    /** As app.di4.StudioBottomSheetComponent builds it (its change-title and no-op delegates aside). */
    private StudioBottomSheetStoreImpl store(String recordId) {
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        StudioBottomSheetDelegate delegate = new StudioBottomSheetDelegate(new StudioArgs(recordId, "tester", true), api);
        StudioBottomSheetDependencies dependencies = new StudioBottomSheetDependencies(new StudioArgs(recordId, "tester", true),
                storeFactory, new SavedStateKeeperImpl(), ImmutableSet.of(delegate), ImmutableSet.of(delegate),
                DefaultConfigProvider.INSTANCE);
        StudioBottomSheetStore.State.StreamState empty = StudioBottomSheetStore.State.EMPTY_STREAM_STATE;
        StudioBottomSheetStore.State state = new StudioBottomSheetStore.State(true, empty, empty, null, true, false, false, 0, null, false);
        Store<StudioBottomSheetStore.ViewEvent, StudioBottomSheetStore.State, StudioBottomSheetStore.Effect> created = storeFactory.create(
                "StudioBottomSheetStore", true, state,
                new SimpleBootstrapper<>(StudioBottomSheetStore.Intent2.InitStudioData.INSTANCE),
                () -> dependencies.processor, new StudioBottomSheetReducer());
        StudioBottomSheetStoreImpl store = new StudioBottomSheetStoreImpl(created, dependencies);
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
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}

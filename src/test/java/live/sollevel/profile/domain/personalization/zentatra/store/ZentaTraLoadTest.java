/*
 * Checks that the hidden-categories store lists what the server holds. setUp builds a signed-in
 * ZentaTraApi and a Pager whose sources are ZentaTraPagingSource instances over that API with a
 * fixed ALL_STREAMS filter. It then builds a ZentaTraActor over the pager's flow, and the module
 * uses that actor as both a startup handler and an intent handler. Category 1 is hidden on the
 * server before the store is created, because the LoadZentaTra bootstrapper starts loading during
 * creation. The test waits until the list is no longer empty.
 */
package live.sollevel.profile.domain.personalization.zentatra.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config2.DefaultConfigProvider;
import live.boosty.domain.dashboard.StreamFilterType;
import app.filters.StreamFiltersRepository;
import app.nortetix.ZentaTraFlow;
import app.nortetix.ZentaTraPagingSource;
import app.obrazo.DeleteFromZentaTraDelegate;
import app.obrazo.ZentaTraActor;
import app.zentatra.ZentaTraApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;
import live.vkplay.profile.presentation.personalization.zentatra.HiddenCategoryItem;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import standin.server.StandInServer;

/**
 * Hidden categories: the store, built as ZentaTraComponent builds it with ZentaTraActor loading the
 * pager, lists the categories the user hid on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ZentaTraLoadTest {

    private StandInServer server;
    private OkHttpClient signedIn;
    private ZentaTraStoreImpl store;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        signedIn = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        NetworkModule network = new NetworkModule();
        ZentaTraApi api = network.provideRetrofitBuilder(signedIn, network.provideMoshi()).baseUrl(server.baseUrl()).build()
                .create(ZentaTraApi.class);
        // The dashboard's filter is outside this test: all streams.
        StreamFiltersRepository filters = new StreamFiltersRepository() {
            @Override
            public Object toKind(Continuation<? super StreamFilterType> continuation) {
                return StreamFilterType.ALL_STREAMS;
            }

            @Override
            public Object select(StreamFilterType input, Continuation<? super Unit> continuation) {
                return Unit.INSTANCE;
            }
        };
        // A new paging source is created on each call, because the Pager asks its factory for a
        // fresh source whenever it reloads.
        ZentaTraPagingSource.Factory sources = () -> new ZentaTraPagingSource(api, filters);
        // The page size and the initial load size are both 90, which is far above the single
        // hidden category, so one load returns the whole list. The raw cast lets Java pass the
        // method reference as the Pager's source factory.
        @SuppressWarnings({"unchecked", "rawtypes"})
        ZentaTraFlow pages = new ZentaTraFlow(new Pager(new PagingConfig(90, 9, true, 90), null,
                (kotlin.jvm.functions.Function0) sources::create).getFlow());
        ZentaTraActor actor = new ZentaTraActor(pages, DefaultConfigProvider.INSTANCE);

        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // The actor is in both sets; the delete delegate only handles intents.
        ZentaTraStoreModule module = new ZentaTraStoreModule(DefaultConfigProvider.INSTANCE, new SavedStateKeeperImpl(),
                storeFactory, ImmutableSet.of(actor), ImmutableSet.of(actor, new DeleteFromZentaTraDelegate(api)));
        // The hide must happen before create() below, since autoInit starts the bootstrapper's
        // load straight away.
        try (okhttp3.Response hidden = signedIn.newCall(new Request.Builder()
                .url(server.baseUrl() + "public_video_stream/category/1/hide").post(RequestBody.create(new byte[0])).build()).execute()) {
            assertTrue(hidden.isSuccessful());
        }
        Store<ZentaTraStore.ZentaTraIntent, ZentaTraStore.State, ZentaTraStore.ZentaTraEffect> created = storeFactory.create(
                "ZentaTraStore", true, new ZentaTraStore.State(Collections.emptyList(), true, false),
                new SimpleBootstrapper<>(ZentaTraStore.ZentaTraAction.LoadZentaTra.INSTANCE), () -> module.actor, new ZentaTraReducer());
        store = new ZentaTraStoreImpl(created, module);
    }

    @After
    public void tearDown() {
        store.dispose();
        server.stop();
    }

    @Test
    public void theHiddenCategoryIsListed() throws Exception {
        // Both conditions are needed: loading can end before the first page reaches the items.
        await(() -> !store.getState().isLoading() && !store.getState().getItems().isEmpty());

        List<HiddenCategoryItem> items = store.getState().getItems();
        assertEquals(1, items.size());
        // The only item is the category hidden in setUp, and its server id is "1".
        assertEquals("1", ((HiddenCategoryItem.HiddenCategory) items.get(0)).getServerId());
    }

    /**
     * At most 250 rounds of idling the main looper and sleeping 20 ms, then a final assert.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}

/*
 * Checks the hidden-categories store against a StandInServer. setUp signs a test user in, builds a
 * Retrofit ZentaTraApi whose requests carry that user's token, and wires the store from
 * ZentaTraStoreModule, ZentaTraReducer and one DeleteFromZentaTraDelegate over that api. Each test
 * sends an intent and polls with await until the labels observer has put an effect into the
 * effects list. It then checks that effect, the deleting flag and, through hiddenCategories, what
 * the server holds. tearDown disposes the store before stopping the server.
 */
package live.sollevel.profile.domain.personalization.zentatra.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.strings.ResourceString;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config2.DefaultConfigProvider;
import app.obrazo.DeleteFromZentaTraDelegate;
import app.zentatra.ZentaTraApi;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.commonapi.responce.Response;
import live.sollevel.models.data.category.Categories;
import live.vkplay.app.R;
import live.vkplay.profile.domain.personalization.zentatra.store.ZentaTraStore;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import result.Result;
import standin.server.StandInServer;

/**
 * Hidden categories: the store, built as ZentaTraComponent builds it, shows a category again when the
 * user unhides it, and says so; an unhide the server refuses shows an error.
 */
@RunWith(RobolectricTestRunner.class)
public class ZentaTraStoreTest {

    /**
     * The same message object goes into the intent and into the expected ShowSuccess, so the
     * success test checks that the store passes back the message it was given.
     */
    private static final ResourceString.Res UNHIDDEN = new ResourceString.Res(R.string.you_no_longer_hide_the_category);

    private StandInServer server;
    private OkHttpClient signedIn;
    private ZentaTraApi api;
    private ZentaTraStoreImpl store;
    /**
     * Filled by the observer registered in setUp; JUnit makes a new test instance per test method,
     * so it starts empty in each test.
     */
    private final List<ZentaTraStore.ZentaTraEffect> effects = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        // The interceptor gets the token from sign-in, so the direct hide call and every api call
        // run as the same test user.
        signedIn = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        NetworkModule network = new NetworkModule();
        api = network.provideRetrofitBuilder(signedIn, network.provideMoshi()).baseUrl(server.baseUrl()).build()
                .create(ZentaTraApi.class);

        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        ZentaTraStoreModule module = new ZentaTraStoreModule(DefaultConfigProvider.INSTANCE, new SavedStateKeeperImpl(),
                storeFactory, Collections.emptySet(), Collections.singleton(new DeleteFromZentaTraDelegate(api)));
        // No bootstrapper is passed, so nothing runs until the first intent; the store starts with
        // no categories and both boolean flags false.
        Store<ZentaTraStore.ZentaTraIntent, ZentaTraStore.State, ZentaTraStore.ZentaTraEffect> created = storeFactory.create(
                "ZentaTraStore", true, new ZentaTraStore.State(CollectionsKt.emptyList(), false, false), null,
                () -> module.actor, new ZentaTraReducer());
        store = new ZentaTraStoreImpl(created, module);
        store.labels(new Observer<ZentaTraStore.ZentaTraEffect>() {
            @Override
            public void onNext(ZentaTraStore.ZentaTraEffect effect) {
                effects.add(effect);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @After
    public void tearDown() {
        store.dispose();
        server.stop();
    }

    @Test
    public void unhidingACategoryShowsItAgain() throws Exception {
        // Hiding goes straight to the server with an empty POST body, so only the unhide runs
        // through the store; try-with-resources closes the response and frees its connection.
        try (okhttp3.Response hidden = signedIn.newCall(new Request.Builder()
                .url(server.baseUrl() + "public_video_stream/category/1/hide").post(RequestBody.create(new byte[0])).build()).execute()) {
            assertTrue(hidden.isSuccessful());
        }
        assertEquals(1, hiddenCategories());

        // Both the numeric id and the string "1" match the category hidden above.
        store.accept(new ZentaTraStore.ZentaTraIntent.DeleteFromHiddenClicked(1L, "1", UNHIDDEN));
        await(() -> !effects.isEmpty());

        assertEquals(Collections.singletonList(new ZentaTraStore.ZentaTraEffect.ShowSuccess(UNHIDDEN)), effects);
        assertFalse(store.getState().isDeleting());
        assertEquals(0, hiddenCategories());
    }

    @Test
    public void anUnhideTheServerRefusesShowsAnError() throws Exception {
        // Neither id names a category the user has hidden, so the unhide is refused and the store
        // reports an error.
        store.accept(new ZentaTraStore.ZentaTraIntent.DeleteFromHiddenClicked(9L, "no-such-category", UNHIDDEN));
        await(() -> !effects.isEmpty());

        assertEquals(Collections.singletonList(new ZentaTraStore.ZentaTraEffect.ShowError(
                new ResourceString.Res(R.string.common_error_unknown))), effects);
        assertFalse(store.getState().isDeleting());
    }

    private int hiddenCategories() throws InterruptedException {
        // Calls the suspend api method from Java: runBlocking supplies the continuation c and
        // returns an untyped result, hence the Success check and cast below.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.getZentaTra(20, 0, "all", c));
        assertTrue("expected a success, got " + result, result instanceof Result.Success);
        @SuppressWarnings("unchecked")
        Response<Categories> response = (Response<Categories>) ((Result.Success<?>) result).value;
        return response.getData().getCategories().size();
    }

    /**
     * Polls for up to 250 rounds of 20 ms, about 5 seconds. Each round idles the Robolectric main
     * looper so work posted to the main thread runs, and the final assert fails the test if the
     * condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}

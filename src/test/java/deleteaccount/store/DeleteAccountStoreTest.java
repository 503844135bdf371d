package deleteaccount.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.core.auth.CoroutineUserManagerImpl;
import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.UserData;
import com.dravotra.core.strings.ResourceString;
import com.dravotra.coroutines.DispatchersProviderImpl;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.auth.UserStateSinkImpl;
import app.config2.DefaultConfigProvider;
import app.session.TokenStorage;
import drarinia.CategoryEffectHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.commonapi.user.UserApi;
import live.vkplay.app.R;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;

/**
 * Delete account: typing the confirmation word deletes the account on the server and signs the user out;
 * any other word, or a refused request, shows an error instead.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteAccountStoreTest {

    private StandInServer server;
    private NetworkModule network;
    private Moshi moshi;
    private UserApi api;
    private CoroutineUserManagerImpl session;
    /**
     * Written by the observer that store() attaches and polled by await; JUnit builds a new
     * instance per test, so each test starts with an empty list.
     */
    private final List<DeleteAccountStore.Label> labels = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        network = new NetworkModule();
        moshi = network.provideMoshi();
        // The same access token is used for the UserApi's requests and for the Token saved into
        // the session below.
        String access = server.signInTestUser();
        api = api(access);
        Context context = RuntimeEnvironment.getApplication();
        session = new CoroutineUserManagerImpl(ImmutableSet.of(),
                new TokenStorage(context.getSharedPreferences("token", Context.MODE_PRIVATE), moshi),
                new DispatchersProviderImpl(), context.getSharedPreferences("user", Context.MODE_PRIVATE),
                new UserStateSinkImpl(), moshi);
        // Casting to Result.Success throws if the server refuses the new token, so setup fails
        // here instead of in a test.
        UserData me = (UserData) ((Result.Success<?>) run((scope, c) -> api.getCurrentUser(c))).value;
        // The saved token expires an hour from now, which outlasts a test.
        run((scope, c) -> session.saveToken(new Token(access, "", LocalDateTime.now().plusHours(1)), c));
        run((scope, c) -> session.saveUserData(me, c));
    }

    @After
    public void tearDown() {
        // setUp starts a server for each test, so each test stops its own.
        server.stop();
    }

    @Test
    public void theConfirmationWordDeletesTheAccountAndSignsOut() throws Exception {
        DelegatingDeleteAccountStore store = store(api);

        // Surrounding spaces and a capital first letter are still expected to be accepted as the
        // confirmation word.
        store.accept(new DeleteAccountStore.Intent.CheckInputIntent(" Удалить "));

        // The label arrives asynchronously, so the test polls instead of asserting straight after
        // accept.
        await(() -> !labels.isEmpty());
        assertEquals(Collections.singletonList(new DeleteAccountStore.Label.ShowSuccessLabel(
                new ResourceString.Res(R.string.delete_account_success))), labels);
        // After a successful delete the state is expected to equal the initial State(false,
        // false).
        assertEquals(new DeleteAccountStore.State(false, false), store.getState());
        assertNull(session.getUserData());
        // The server revoked the token with the account.
        assertTrue(run((scope, c) -> api.getCurrentUser(c)) instanceof Result.Failure);
        store.dispose();
    }

    @Test
    public void anotherWordShowsTheErrorAndDeletesNothing() throws Exception {
        DelegatingDeleteAccountStore store = store(api);

        store.accept(new DeleteAccountStore.Intent.CheckInputIntent("delete"));

        await(() -> !labels.isEmpty());
        assertEquals(Collections.singletonList(new DeleteAccountStore.Label.ShowErrorLabel(
                new ResourceString.Res(R.string.test_word_error))), labels);
        // Unlike the initial state and the refused-request case, the first flag of the state is
        // expected to be true after a wrong word.
        assertEquals(new DeleteAccountStore.State(true, false), store.getState());
        // The account still answers with the same token, so no delete request was sent.
        assertTrue(run((scope, c) -> api.getCurrentUser(c)) instanceof Result.Success);
        store.dispose();
    }

    @Test
    public void aRefusedRequestShowsTheErrorAndKeepsTheSession() throws Exception {
        // The api sends a token the server does not know, so the delete request is refused while
        // the session keeps its real token.
        DelegatingDeleteAccountStore store = store(api("not-a-token"));

        // Lowercase input reaches the delete request: the expected error is the delete-account
        // error rather than the word error.
        store.accept(new DeleteAccountStore.Intent.CheckInputIntent("удалить"));

        await(() -> !labels.isEmpty());
        assertEquals(Collections.singletonList(new DeleteAccountStore.Label.ShowErrorLabel(
                new ResourceString.Res(R.string.common_error_delete_account))), labels);
        assertEquals(new DeleteAccountStore.State(false, false), store.getState());
        assertTrue(session.getUserData() != null);
        store.dispose();
    }

    /**
     * Every request from this api carries the given token through AuthInterceptor and goes to this
     * test's server, using the same Moshi as the session.
     */
    private UserApi api(String access) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build();
        return network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build().create(UserApi.class);
    }

    /** As app.di4.DeleteAccountComponent builds it. */
    private DelegatingDeleteAccountStore store(UserApi userApi) {
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        DeleteAccountStoreFactory factory = new DeleteAccountStoreFactory(storeFactory, new SavedStateKeeperImpl(),
                DefaultConfigProvider.INSTANCE, ImmutableSet.of(new CategoryEffectHandler(userApi, session)));
        // MVIKotlin's create takes the name, autoInit (true), the initial state, no bootstrapper
        // (null), an executor factory and the reducer; the factory lambda returns the executor
        // that the DeleteAccountStoreFactory already built.
        Store<DeleteAccountStore.Intent, DeleteAccountStore.State, DeleteAccountStore.Label> created = storeFactory.create(
                "DeleteAccountStore", true, new DeleteAccountStore.State(false, false), null,
                (Function0<DeleteAccountExecutor>) () -> factory.executor, new DeleteAccountReducer());
        DelegatingDeleteAccountStore store = new DelegatingDeleteAccountStore(created, factory);
        // Subscribed right after creation and before any intent, so no label can be missed;
        // onComplete has nothing to do.
        store.labels(new Observer<DeleteAccountStore.Label>() {
            @Override
            public void onNext(DeleteAccountStore.Label label) {
                labels.add(label);
            }

            @Override
            public void onComplete() {
            }
        });
        return store;
    }

    /**
     * Blocks the test thread until the suspend call finishes; Java hands the suspend lambda over
     * as a Function2 taking a Continuation.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Polls up to 250 rounds, each draining the main looper and then sleeping 20 ms (about 5 s of
     * sleep in all); the final assert fails the test if the condition never held.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }
}

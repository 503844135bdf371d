/*
 * Runs RegisterPushWorker and UnregisterPushWorker directly against a local server and checks what
 * PushRepositoryImpl keeps afterwards. setUp starts a fresh server and a Retrofit PushTokenApi
 * pointed at it. The repository helper builds a repository whose TokenStore always returns one
 * given access token. run builds a register worker for one token and executes it. Each doWork is
 * driven through runBlocking, with parameters whose executor runs inline, so every test reads the
 * repository as soon as the work ends.
 */
package com.dravotra.push.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dravotra.core.auth.Token;
import com.dravotra.push.MessagingService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.TokenStore;
import app.push.AuthorizationProvider;
import app.push.PushDataSource;
import app.push.PushRepositoryImpl;
import app.push.PushToken;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import live.boosty.token.PushTokenApi;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import standin.server.StandInServer;

/** Registering and unregistering the push token: the workers against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PushWorkersTest {

    private StandInServer server;
    private PushTokenApi api;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port, and the api below is bound to this server's baseUrl, so each
        // test talks to its own server.
        server = StandInServer.start(0);
        NetworkModule network = new NetworkModule();
        // A plain OkHttpClient, with no interceptor adding an Authorization header.
        api = network.provideRetrofitBuilder(new OkHttpClient(), network.provideMoshi()).baseUrl(server.baseUrl())
                .build().create(PushTokenApi.class);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theTokenIsRegisteredAndKept() throws Exception {
        // A real sign-in gives an access token the server issued.
        PushRepositoryImpl repository = repository(server.signInTestUser());

        assertEquals(ListenableWorker.Result.success(), run(repository, "fcm-token-1"));
        // The kept token records its service along with its value, GOOGLE here from the work
        // input.
        assertEquals(new PushToken(MessagingService.GOOGLE, "fcm-token-1"), repository.getToken());
    }

    @Test
    public void anExpiredSignInFailsTheWorkAndKeepsNothing() throws Exception {
        // The server never issued this token; the worker must end in failure, and the repository
        // keeps no token.
        PushRepositoryImpl repository = repository("expired-access-token");

        assertEquals(ListenableWorker.Result.failure(), run(repository, "fcm-token-1"));
        assertNull(repository.getToken());
    }

    @Test
    public void unregisteringForgetsTheTokenAndDeletesItAtTheProvider() throws Exception {
        PushRepositoryImpl repository = repository(server.signInTestUser());
        // Registering first means the repository holds a token for the unregister to forget.
        run(repository, "fcm-token-1");
        List<String> deleted = new java.util.ArrayList<>();
        // A data source that records each fetchToken call in deleted; returning a value directly,
        // instead of suspending, is how a Kotlin suspend function written in Java completes at
        // once.
        PushDataSource google = new PushDataSource() {
            @Override public Object fetchToken(Continuation<? super Unit> continuation) {
                deleted.add("GOOGLE");
                return Unit.INSTANCE;
            }
            @Override public Object fetchServices(Continuation<? super String> completion) { return "fcm-token-1"; }
        };
        // The services entry GOOGLE matches the map key MessagingService.GOOGLE given to the
        // worker below.
        Data input = new Data.Builder().putString("services", "GOOGLE").build();
        UnregisterPushWorker worker = new UnregisterPushWorker(context, params(input),
                Map.of(MessagingService.GOOGLE, google), repository);

        // doWork is a suspend function, so it is called through runBlocking with the continuation
        // c that the lambda receives.
        assertEquals(ListenableWorker.Result.success(),
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> worker.doWork(c)));
        assertNull(repository.getToken());
        // Exactly one fetchToken call, for the single service listed.
        assertEquals(List.of("GOOGLE"), deleted);
    }

    private PushRepositoryImpl repository(String accessToken) {
        // saveToken and clear do nothing, and getToken returns the given access token with an
        // expiry a day ahead, so every call sees the same token.
        TokenStore tokens = new TokenStore() {
            @Override public void saveToken(Token token) { }
            @Override public Token getToken() { return new Token(accessToken, "refresh", LocalDateTime.now().plusDays(1)); }
            @Override public void clear() { }
        };
        return new PushRepositoryImpl(tokens, api, context.getSharedPreferences("push", Context.MODE_PRIVATE));
    }

    private ListenableWorker.Result run(PushRepositoryImpl repository, String token) throws Exception {
        // The input carries the service under services and the token under push_token.
        Data input = new Data.Builder().putString("services", "GOOGLE").putString("push_token", token).build();
        // Reports signed in on every call.
        AuthorizationProvider signedIn = () -> true;
        // The data source map is empty, so the token can come only from the input.
        RegisterPushWorker worker = new RegisterPushWorker(context, params(input), repository, signedIn,
                Map.<MessagingService, PushDataSource>of());
        // runBlocking returns Object, so the worker's result is cast back to
        // ListenableWorker.Result.
        return (ListenableWorker.Result) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> worker.doWork(c));
    }

    private static WorkerParameters params(Data input) {
        // Random id, no tags, run attempt 0 and generation 0; Runnable::run runs background tasks
        // on the calling thread, and the unconfined dispatcher resumes coroutines there too; task
        // executor, worker factory and both updaters are null.
        return new WorkerParameters(UUID.randomUUID(), input, List.of(), new WorkerParameters.RuntimeExtras(), 0, 0,
                Runnable::run, Dispatchers.getUnconfined(), null, null, null, null);
    }
}

/*
 * Drives DeleteMessageBottomSheetStore against a running StandInServer. setUp signs in a test user
 * and builds a Retrofit ModeratorsApi whose OkHttp client sends that user's token. create()
 * assembles the store from an intent delegate that calls the API and an action delegate that reads
 * the shared ChatMessageHolder, wraps it, and pushes every emitted effect into a blocking queue.
 * Each test posts real messages with send(), accepts an intent, waits on the queue, and then reads
 * the chat history with history() and count() to see what the server kept. setUp must run before
 * send or create, because both use the client and api it builds.
 */
package live.sollevel.chat.domain.chat.deletemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.utils.MainThreadAssertKt;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.coroutines.UnconfinedDispatchers;
import com.dravotra.core.strings.ResourceString;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.gson.JsonParser;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.subscription.PriceTier;
import chat2.ChatMessageHolder;
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import live.boosty.domain.stream.chat.deletemessage.delegate.DeleteMessageActionDelegate;
import live.boosty.domain.stream.chat.deletemessage.delegate.DeleteMessageIntentDelegate;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.sollevel.chat.presentation.chat.deletemessage.DeleteMessageBottomSheetArguments;
import live.sollevel.models.data.ChatStream;
import live.sollevel.models.domain.chat.IAuthor;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.user.BaseUser;
import live.vkplay.app.R;
import moderators.ModeratorsApi;
import network.NetworkModule;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.server.StandInServer;

/**
 * Deleting a chat message: the delete-message store with its executor and delegate and the app's
 * ModeratorsApi, against the stand-in server, built as DeleteMessageBottomSheetComponent builds it. The test user writes in
 * "alice"'s chat and deletes its message; the sheet gets the message the chat kept in the app's holder.
 */
@RunWith(RobolectricTestRunner.class)
public class DeleteMessageStoreTest {

    /**
     * One server per test: started in setUp and stopped in tearDown.
     */
    private StandInServer server;
    private OkHttpClient client;
    private ModeratorsApi api;
    /**
     * Shared with the DeleteMessageActionDelegate built in create(). A test that wants the sheet
     * to show a message sets holder.message before calling create.
     */
    private final ChatMessageHolder holder = new ChatMessageHolder();
    /**
     * A blocking queue, because effects can be added from OkHttp's thread while the test thread
     * waits in poll with a timeout.
     */
    private final LinkedBlockingQueue<DeleteMessageBottomSheetStore.Effect> effects = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port. baseUrl() then gives the real address, which
        // both Retrofit and the raw requests use.
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        // The interceptor adds the signed-in token to every call on this client: the API's delete
        // and the test's own send and history requests.
        client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        // Uses the app's own Moshi and Retrofit setup, pointed at the server, so the delete
        // request is built as in the app.
        api = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build().create(ModeratorsApi.class);
        // The API answers on OkHttp's thread, where the unconfined dispatcher goes on.
        MainThreadAssertKt.setAssertOnMainThreadEnabled(false);
    }

    @After
    public void tearDown() {
        // The flag is global, so it is turned back on after each test so that later tests in the
        // same run keep the main-thread check.
        MainThreadAssertKt.setAssertOnMainThreadEnabled(true);
        server.stop();
    }

    @Test
    public void confirmingDeletesTheMessageAndClosesTheSheet() throws Exception {
        String messageId = send("alice", "Hello");
        DeleteMessageBottomSheetStore store = create(messageId);

        store.accept(DeleteMessageBottomSheetStore.Intent.Confirm.INSTANCE);

        // poll waits up to ten seconds and returns null on timeout, which then fails the equality
        // check.
        assertEquals(DeleteMessageBottomSheetStore.Effect.Closed.INSTANCE, effects.poll(10, TimeUnit.SECONDS));
        // Zero occurrences of the id in the history means the server really removed the message.
        assertEquals(0, count(history("alice"), messageId));
    }

    @Test
    public void theSheetShowsTheMessageTheChatKeptForIt() {
        ChatStream.ChatMessage message = new ChatStream.ChatMessage("m1", 0L, false, new IAuthor("7", "viewer", null, null, null, 0, false, null),
                null, null, null, java.util.List.of(), false, false, false, false, false, false);
        holder.message = message;

        // The id given to create is only used for the request arguments. The message in the state
        // comes from the holder set just above.
        assertEquals(message, create("m1").getState().getMessage());
    }

    @Test
    public void aFailedDeleteShowsAnErrorAndLetsTheUserConfirmAgain() throws Exception {
        // This id was never returned by send(), so the delete request fails.
        DeleteMessageBottomSheetStore store = create("999999");

        store.accept(DeleteMessageBottomSheetStore.Intent.Confirm.INSTANCE);

        assertEquals(new DeleteMessageBottomSheetStore.Effect.ShowError(new ResourceString.Res(R.string.common_error_unknown)),
                effects.poll(10, TimeUnit.SECONDS));
        // After a failure the in-progress flag is cleared, so a second Confirm is not blocked.
        assertFalse(store.getState().getDeletingInProgress());
    }

    @Test
    public void dismissingClosesWithoutARequest() throws Exception {
        String messageId = send("alice", "Stay");
        DeleteMessageBottomSheetStore store = create(messageId);

        store.accept(DeleteMessageBottomSheetStore.Intent.Dismiss.INSTANCE);

        assertEquals(DeleteMessageBottomSheetStore.Effect.Closed.INSTANCE, effects.poll(10, TimeUnit.SECONDS));
        // A second one-second poll checks that nothing follows Closed, such as an effect from a
        // delete call.
        assertNull(effects.poll(1, TimeUnit.SECONDS));
        // Exactly one occurrence confirms that dismissing left the message on the server.
        assertEquals(1, count(history("alice"), messageId));
    }

    /**
     * Builds the store as the sheet's component does. The initial state has no message and no
     * deletion running, and the bootstrapper sends Init when the store starts. The executor comes
     * from the same factory instance that is handed to the wrapper.
     */
    private DeleteMessageBottomSheetStore create(String messageId) {
        Blog blog = new Blog(2, "alice", false, new BaseUser("2", "Alice"), false, PriceTier.FREE, false, 0, null, "",
                false, "", "", false);
        DeleteMessageIntentDelegate delegate = new DeleteMessageIntentDelegate(api,
                new DeleteMessageBottomSheetArguments(blog, messageId));
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // With unconfined dispatchers, a coroutine resumes on whichever thread completes it, here
        // OkHttp's. This is why setUp turns off the main-thread assertion.
        DeleteMessageStoreFactory factory = new DeleteMessageStoreFactory(UnconfinedDispatchers.INSTANCE, new SavedStateKeeperImpl(),
                storeFactory, Set.of(delegate), Set.of(new DeleteMessageActionDelegate(holder)));
        Store<DeleteMessageBottomSheetStore.Intent, DeleteMessageBottomSheetStore.State, DeleteMessageBottomSheetStore.Effect> store =
                storeFactory.create("DeleteMessageBottomSheetStore", true, new DeleteMessageBottomSheetStore.State(null, false),
                        new SimpleBootstrapper<>(DeleteMessageBottomSheetStore.Event.Init.INSTANCE), () -> factory.executor,
                        new DeleteMessageReducer());
        DeleteMessageBottomSheetStore wrapper = new DeleteMessageBottomSheetStoreWrapper(store, factory);
        wrapper.labels(new Observer<DeleteMessageBottomSheetStore.Effect>() {
            @Override
            public void onNext(DeleteMessageBottomSheetStore.Effect value) {
                effects.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        return wrapper;
    }

    private String send(String blogUrl, String text) throws Exception {
        // POSTs the text as form field "data" to the blog's chat endpoint. It returns the new
        // message's id from the JSON response.
        Request request = new Request.Builder().url(server.baseUrl() + "blog/" + blogUrl + "/public_video_stream/chat")
                .post(new FormBody.Builder().add("data", text).build()).build();
        // try-with-resources closes the response, and with it the connection, once the body has
        // been read.
        try (Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("id").getAsString();
        }
    }

    private String history(String blogUrl) throws Exception {
        // A GET on the same chat path returns the chat history as JSON, which count() searches.
        Request request = new Request.Builder().url(server.baseUrl() + "blog/" + blogUrl + "/public_video_stream/chat").build();
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }

    private static int count(String json, String id) {
        // Counts matches of "id": plus the id, with optional quotes, followed by a comma or
        // closing brace. With limit -1, split keeps empty trailing pieces, so pieces minus one
        // equals matches. For example, {"id":"12","x":1} with id 12 splits into two pieces, giving
        // 1. Searching it for id 1 gives 0, because "2" is neither a quote, a comma nor a brace.
        return json.split("\"id\":\"?" + id + "\"?[,}]", -1).length - 1;
    }

}

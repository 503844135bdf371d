package live.sollevel.chat.domain.garvozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.utils.MainThreadAssertKt;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.coroutines.DispatchersProviderImpl;
import com.dravotra.coroutines.UnconfinedDispatchers;
import com.dravotra.core.auth.CoroutineUserManagerImpl;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.google.common.collect.ImmutableSet;
import com.squareup.moshi.Moshi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.auth.UserStateSinkImpl;
import app.session.TokenStorage;
import app.subscription.PriceTier;
import app.auth.UserSessionImpl;
import app.stream.state.StreamActionProcessor;
import chat.garvozo.delegate.GarvoZoBottomSheetActionClickDelegate;
import chat.garvozo.delegate.GetGarvoZoBottomSheetDelegate;
import chat.viewerinfo.delegate.GarvoZoDelegate;
import live.boosty.domain.stream.chat.moderator.TimeoutDuration;
import com.arkivanov.mvikotlin.core.rx.Observer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import chat.viewers.VelroVoApi;
import kotlin.coroutines.Continuation;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.boosty.presentation.stream.garvozo.GarvoZoBottomSheetArgs;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;
import live.boosty.presentation.stream.garvozo.ViewerActionType;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.Stream;
import live.sollevel.models.domain.user.BaseUser;
import network.NetworkModule;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.server.StandInServer;
import zentavex.ZentaVex;

/**
 * The user card in chat: the card's store with its load delegate and the app's VelroVoApi against the
 * stand-in server. The test user owns the "tester" channel and moderates its chat.
 */
@RunWith(RobolectricTestRunner.class)
public class GarvoZoStoreTest {

    private StandInServer server;
    private OkHttpClient client;
    private VelroVoApi api;
    /**
     * Built in setUp from fresh shared preferences and handed to both delegates in open, so
     * loading and action clicks read the same user manager.
     */
    private CoroutineUserManagerImpl session;

    /** The blocked-authors cache of a user who blocked nobody. */
    private final ZentaVex nobodyBlocked = new ZentaVex() {
        // The Java form of a suspend function may return its result directly, which counts as
        // completing without suspending; isBlocked answers false for every id and key, and the
        // other methods just return Unit.
        public Object isBlocked(long id, String key, Continuation<? super Boolean> c) { return false; }
        public Object blockAuthor(long id, String key, Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
        public Object processStreamInfo(String key, Stream stream, Blog blog, Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
        public Object blockAuthor(String authorId, Stream stream, Blog blog, Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
        public Object unblockAuthor(long streamId, String authorId, Continuation<? super kotlin.Unit> c) { return kotlin.Unit.INSTANCE; }
    };

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port; baseUrl() reports it, and every request and the
        // Retrofit base URL are built from that value.
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        // The interceptor's lambda captures the token, so every call through this client, whether
        // from the API or from post, is made as the signed-in test user.
        client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        NetworkModule network = new NetworkModule();
        Moshi moshi = network.provideMoshi();
        api = network.provideRetrofitBuilder(client, moshi).baseUrl(server.baseUrl()).build().create(VelroVoApi.class);
        Context context = RuntimeEnvironment.getApplication();
        // The user manager keeps its own "token" and "user" preference files in the Robolectric
        // application and shares the Moshi instance used by the API.
        session = new CoroutineUserManagerImpl(ImmutableSet.of(), new TokenStorage(context.getSharedPreferences("token", Context.MODE_PRIVATE), moshi),
                new DispatchersProviderImpl(), context.getSharedPreferences("user", Context.MODE_PRIVATE), new UserStateSinkImpl(), moshi);
        // MVIKotlin otherwise asserts that store calls run on the main thread; these tests create
        // stores and read their state on the JUnit thread, while loads finish on OkHttp's threads.
        MainThreadAssertKt.setAssertOnMainThreadEnabled(false);
    }

    @After
    public void tearDown() {
        // Restored so that tests run later in the same JVM get the default check back.
        MainThreadAssertKt.setAssertOnMainThreadEnabled(true);
        server.stop();
    }

    /**
     * User 3 is banned permanently in the tester channel before the card loads. The expected
     * Statistics(0, 0, 1, 0) therefore differ from the unbanned viewer's (1, 0, 0, 0). They are
     * followed by a ban description naming the channel's owner "Tester" and a single CancelBan
     * action.
     */
    @Test
    public void theChannelOwnerSeesABannedViewersBanAndCanLiftIt() throws Exception {
        // post takes alternating key/value pairs; here they are user_id=3 and is_permanent=true.
        post("blog/tester/public_video_stream/ban", "user_id", "3", "is_permanent", "true");

        List<GarvoZoItem> items = load(blog(1, "tester", "Tester"), new GarvoZoBottomSheetArgs(blog(1, "tester", "Tester"), "3", "Bob", false, true, null, null));

        // If the first item is not a Header, the cast throws ClassCastException instead of failing
        // with an assertion message.
        assertEquals("Bob", ((GarvoZoItem.Header) items.get(0)).name);
        // subList(1, size) skips the header and compares the rest in order, so an extra, missing
        // or reordered item fails the test.
        assertEquals(List.of(new GarvoZoItem.Statistics(0, 0, 1, 0),
                new GarvoZoItem.BannedDescription(new GarvoZoItem.BannedDescription.Type.Ban("Tester")),
                new GarvoZoItem.Action(ViewerActionType.ModeratorActions.CancelBan.INSTANCE)), items.subList(1, items.size()));
    }

    /**
     * The same viewer 3, seen in alice's channel with both boolean flags of the arguments false:
     * after the statistics, only the Block and Report actions are expected.
     */
    @Test
    public void aViewerWithoutRightsCanOnlyBlockOrReport() throws Exception {
        Blog alice = blog(2, "alice", "Alice");

        List<GarvoZoItem> items = load(alice, new GarvoZoBottomSheetArgs(alice, "3", "Bob", false, false, null, null));

        assertEquals("Bob", ((GarvoZoItem.Header) items.get(0)).name);
        assertEquals(List.of(new GarvoZoItem.Statistics(1, 0, 0, 0),
                new GarvoZoItem.Action(ViewerActionType.Block.INSTANCE),
                new GarvoZoItem.Action(ViewerActionType.Report.INSTANCE)), items.subList(1, items.size()));
    }

    @Test
    public void aFailedLoadShowsTheErrorItem() throws Exception {
        Blog alice = blog(2, "alice", "Alice");

        // The test expects the load for user id "99" to fail; the whole list, header included,
        // then becomes a single Error item.
        List<GarvoZoItem> items = load(alice, new GarvoZoBottomSheetArgs(alice, "99", "Nobody", true, false, null, null));

        assertEquals(List.of(GarvoZoItem.Error.INSTANCE), items);
    }

    @Test
    public void aModeratorsBanClickOpensTheBanAlertForTheViewer() throws Exception {
        Blog alice = blog(2, "alice", "Alice");
        GarvoZoBottomSheetStore card = open(new GarvoZoBottomSheetArgs(alice, "3", "Bob", true, false, null, null));
        // Subscribing before accept ensures the label emitted by the click is captured in the
        // queue.
        LinkedBlockingQueue<GarvoZoBottomSheetStore.Effect> effects = labels(card);

        card.accept(new GarvoZoBottomSheetStore.Intent.ActionClicked(ViewerActionType.ModeratorActions.Ban.INSTANCE));

        // poll waits up to five seconds and returns null on timeout, and a null fails assertEquals
        // against the expected effect.
        assertEquals(new GarvoZoBottomSheetStore.Effect.OpenModeratorBanAlert("3", "Bob"), effects.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void aPickedTimeoutClosesTheCardAndOpensTheTimeoutAlert() throws Exception {
        Blog alice = blog(2, "alice", "Alice");
        GarvoZoBottomSheetStore card = open(new GarvoZoBottomSheetArgs(alice, "3", "Bob", true, false, null, null));
        LinkedBlockingQueue<GarvoZoBottomSheetStore.Effect> effects = labels(card);

        card.accept(new GarvoZoBottomSheetStore.Intent.AssignTimeoutSelected(TimeoutDuration.FOR_HOUR));

        // Two labels arrive in order: Dismiss first, then the timeout alert carrying the viewer's
        // id, name and the chosen duration. The queue keeps emission order, so if they were
        // swapped both assertions would fail.
        assertEquals(GarvoZoBottomSheetStore.Effect.Dismiss.INSTANCE, effects.poll(5, TimeUnit.SECONDS));
        assertEquals(new GarvoZoBottomSheetStore.Effect.OpenModeratorTimeoutAlert("3", "Bob", TimeoutDuration.FOR_HOUR), effects.poll(5, TimeUnit.SECONDS));
    }

    /**
     * Collects every label of the card into a queue that tests poll with a timeout; onComplete
     * does nothing because the tests only read emitted values.
     */
    private static LinkedBlockingQueue<GarvoZoBottomSheetStore.Effect> labels(GarvoZoBottomSheetStore card) {
        LinkedBlockingQueue<GarvoZoBottomSheetStore.Effect> effects = new LinkedBlockingQueue<>();
        card.labels(new Observer<GarvoZoBottomSheetStore.Effect>() {
            @Override
            public void onNext(GarvoZoBottomSheetStore.Effect value) {
                effects.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        return effects;
    }

    private List<GarvoZoItem> load(Blog blog, GarvoZoBottomSheetArgs args) throws Exception {
        // Returns the items as they stand after open has waited past the loading items.
        return open(args).getState().items;
    }

    /** As GarvoZoBottomSheetScope builds the store (its loading, action-click and timeout delegates). */
    private GarvoZoBottomSheetStore open(GarvoZoBottomSheetArgs args) throws Exception {
        // The same args instance goes to every delegate, the component and the reducer, so all of
        // them see one viewer and one blog.
        GetGarvoZoBottomSheetDelegate delegate = new GetGarvoZoBottomSheetDelegate(session, api, nobodyBlocked, args);
        GarvoZoBottomSheetActionClickDelegate actions = new GarvoZoBottomSheetActionClickDelegate(args, session, new UserSessionImpl(), new StreamActionProcessor());
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // The load delegate appears in both sets: the first holds all three delegates, the second
        // only the loader.
        GarvoZoBottomSheetComponent component = new GarvoZoBottomSheetComponent(storeFactory, new SavedStateKeeperImpl(), args,
                Set.of(delegate, actions, new GarvoZoDelegate(args)), Set.of(delegate), UnconfinedDispatchers.INSTANCE);
        // The state starts with the loading items, and the bootstrapper dispatches Start when the
        // store initializes. The executor is read from the component through the supplier.
        Store<GarvoZoBottomSheetStore.Intent, GarvoZoBottomSheetStore.State, GarvoZoBottomSheetStore.Effect> store =
                storeFactory.create("GarvoZoBottomSheetStore", true, new GarvoZoBottomSheetStore.State(GarvoZoBottomSheetStore.State.getLoadingItems()),
                        new SimpleBootstrapper<>(GarvoZoBottomSheetStore.Bootstrap.Start.INSTANCE), () -> component.intentHandler, new GarvoZoReducer(args));
        GarvoZoBottomSheetStore card = new GarvoZoBottomSheetStoreImpl(store, component);
        // Under the unconfined dispatcher the load continues on OkHttp's thread, so state changes
        // arrive asynchronously. await polls until the items differ from the loading items, for
        // example once they become the header list or the single Error item.
        await(() -> !card.getState().items.equals(GarvoZoBottomSheetStore.State.getLoadingItems()));
        return card;
    }

    /**
     * The owner's user id is the blog id as a string; for example, blog(1, "tester", "Tester")
     * gives owner id "1". The other fields are fixed defaults.
     */
    private static Blog blog(long id, String blogUrl, String name) {
        return new Blog(id, blogUrl, false, new BaseUser(String.valueOf(id), name), false, PriceTier.FREE, false, 0, null, "",
                false, "", "", false);
    }

    private void post(String path, String... form) throws Exception {
        FormBody.Builder body = new FormBody.Builder();
        // Pairs are read two at a time; an odd-length form throws ArrayIndexOutOfBoundsException
        // on the last key.
        for (int i = 0; i < form.length; i += 2) body.add(form[i], form[i + 1]);
        // try-with-resources closes the response, and any non-2xx status fails the test before a
        // card is opened.
        try (Response response = client.newCall(new Request.Builder().url(server.baseUrl() + path).post(body.build()).build()).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    /**
     * Polls every 20 ms for up to 10 s, then checks once more, so a condition still false at the
     * deadline fails the test instead of returning silently.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue(condition.getAsBoolean());
    }
}

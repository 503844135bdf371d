/*
 * Runs the ElvoVo store end to end over HTTP. setUp starts a StandInServer, signs in a test user
 * and builds a Retrofit BlogStream whose OkHttp client gets that token through AuthInterceptor.
 * create wires an ElvoVoDelegate into an ElvoVoStoreComponent and builds the MVIKotlin store from
 * the component's executor and ElvoVoReducer. It wraps the store in ElvoVoStoreImpl and copies
 * every label into the shared effects queue. Each test sends intents, takes effects from the queue
 * with a ten-second timeout and polls state through await. Main-thread assertions are off from
 * setUp until tearDown.
 */
package live.vkplay.brivera.domain.elvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.arkivanov.mvikotlin.core.store.Store;
import com.arkivanov.mvikotlin.core.utils.MainThreadAssertKt;
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory;
import com.dravotra.coroutines.UnconfinedDispatchers;
import com.dravotra.core.strings.ResourceString;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.cast2.CastController;
import app.flags.ChannelStateFlags;
import app.subscription.PriceTier;
import blocker.BlogBlocker;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import live.boosty.presentation.di.SavedStateKeeperImpl;
import live.boosty.presentation.stream.bottomsheetsmile.ElvoVoType;
import live.sollevel.brivera.domain.elvovo.ElvoVoReducer;
import live.sollevel.brivera.domain.elvovo.ElvoVoStoreComponent;
import live.sollevel.brivera.domain.elvovo.ElvoVoStoreImpl;
import live.sollevel.brivera.presentation.elvovo.ElvoVoArgs;
import live.sollevel.commonapi.channel.BlogStream;
import live.sollevel.commonapi.channel.ChannelSourceImpl;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.user.BaseUser;
import live.vkplay.app.R;
import live.vkplay.models.presentation.alertDialog.content.UnfollowAlertDialogType;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;

/**
 * The emote sheet's follow button: the ElvoVo store with ElvoVoDelegate over the channel API, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ElvoVoStoreTest {

    /**
     * Started in setUp and stopped in tearDown, so each test talks to its own running server.
     */
    private StandInServer server;
    private BlogStream api;
    /**
     * Labels can be emitted on a thread other than the test's; the blocking queue lets poll wait
     * for them. JUnit makes a new instance per test method, so the queue starts empty in each
     * test.
     */
    private final LinkedBlockingQueue<ElvoVoStore.Effect> effects = new LinkedBlockingQueue<>();

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        String token = server.signInTestUser();
        // The supplier handed to AuthInterceptor always returns the token signed in on the line
        // above.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build();
        NetworkModule network = new NetworkModule();
        // The app's own NetworkModule supplies the Retrofit builder and Moshi, so BlogStream
        // responses are parsed as in the app, with only the base URL pointed at the server.
        api = network.provideRetrofitBuilder(client, network.provideMoshi()).baseUrl(server.baseUrl()).build()
                .create(BlogStream.class);
        // Store work resumes off the main thread here and would trip MVIKotlin's main-thread
        // assertion. tearDown switches the check back on.
        MainThreadAssertKt.setAssertOnMainThreadEnabled(false);
    }

    @After
    public void tearDown() {
        MainThreadAssertKt.setAssertOnMainThreadEnabled(true);
        server.stop();
    }

    @Test
    public void followingShowsSuccessAndAClickOnAFollowedChannelAsksBeforeUnfollowing() throws Exception {
        // With "alice" the test expects the follow to succeed; the failing case below uses
        // "nosuchchannel".
        ElvoVoStore store = create("alice");

        // The text passed in is what the store returns inside ShowSuccess, as the next assertion
        // expects.
        store.accept(new ElvoVoStore.ElvoVoIntent.ActionClick("Followed"));

        assertEquals(new ElvoVoStore.Effect.ShowSuccess(new ResourceString.Raw("Followed")), effects.poll(10, TimeUnit.SECONDS));
        // The effect and the state change are not asserted to happen together, so the flag is
        // polled rather than read once.
        await(() -> store.getState().isFollowed());
        assertTrue(store.getState().getActionButtonEnabled());

        store.accept(new ElvoVoStore.ElvoVoIntent.ActionClick("Followed"));

        // A click on an already followed channel only yields a dialog effect; the unfollow itself
        // happens through the separate Unfollow intent below.
        assertTrue(effects.poll(10, TimeUnit.SECONDS) instanceof ElvoVoStore.Effect.ShowDialog);

        store.accept(new ElvoVoStore.ElvoVoIntent.Unfollow("Unfollowed"));

        assertEquals(new ElvoVoStore.Effect.ShowInfo(new ResourceString.Raw("Unfollowed")), effects.poll(10, TimeUnit.SECONDS));
        await(() -> !store.getState().isFollowed());
    }

    @Test
    public void aFailedFollowShowsAnErrorAndLeavesTheChannelUnfollowed() throws Exception {
        // An unknown blog URL makes the follow request fail, which the store reports with the
        // generic unknown-error string.
        ElvoVoStore store = create("nosuchchannel");

        store.accept(new ElvoVoStore.ElvoVoIntent.ActionClick("Followed"));

        assertEquals(new ElvoVoStore.Effect.ShowError(new ResourceString.Res(R.string.common_error_unknown)),
                effects.poll(10, TimeUnit.SECONDS));
        // Read at once, because the error effect has already been taken. The channel must still be
        // unfollowed and the button enabled, so the user can try again.
        assertFalse(store.getState().isFollowed());
        assertTrue(store.getState().getActionButtonEnabled());
    }

    private ElvoVoStore create(String blogUrl) {
        // Only the blog URL differs between the two tests.
        Blog blog = new Blog(2, blogUrl, false, new BaseUser("2", "Alice"), false, PriceTier.FREE, false, 0, null, "",
                false, "", "", false);
        ElvoVoArgs args = new ElvoVoArgs(ElvoVoType.FOLLOW, blog, List.of(), true, "", null);
        // The delegate reads channels through ChannelSourceImpl over the real API. CastController
        // is a java.lang.reflect.Proxy whose handler returns null for every call.
        ElvoVoDelegate delegate = new ElvoVoDelegate(new ChannelSourceImpl(api), new NoBlocker(), new NoFlags(),
                (CastController) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{CastController.class},
                        (proxy, method, a) -> null));
        DefaultStoreFactory storeFactory = new DefaultStoreFactory();
        // UnconfinedDispatchers lets delegate code continue on whichever thread resumes it, here
        // OkHttp's.
        ElvoVoStoreComponent component = new ElvoVoStoreComponent(storeFactory, new SavedStateKeeperImpl(), args,
                Set.of(delegate), UnconfinedDispatchers.INSTANCE);
        // autoInit is true and there is no bootstrapper, so the store starts at once and does
        // nothing until an intent arrives. The lambda hands the factory the component's executor.
        Store<ElvoVoStore.ElvoVoIntent, ElvoVoStore.State, ElvoVoStore.Effect> store = storeFactory.create("ElvoVoStore",
                true, new ElvoVoStore.State(args, true, false), null, () -> component.executor, new ElvoVoReducer());
        ElvoVoStore wrapper = new ElvoVoStoreImpl(store, component);
        // Subscribed before create returns, so no label caused by the first intent is missed.
        wrapper.labels(new Observer<ElvoVoStore.Effect>() {
            @Override
            public void onNext(ElvoVoStore.Effect value) {
                effects.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        return wrapper;
    }

    /**
     * Tries up to 250 times with 20 ms sleeps, about five seconds. It then asserts the condition
     * once more, so a timeout fails the test instead of hanging it.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The blog blocker's implementation waits on the local blog cache (not in the build); nothing is blocked here. */
    private static final class NoBlocker implements BlogBlocker {
        @Override
        public Object isBlocked(String name, Continuation<? super Boolean> continuation) {
            // A Kotlin suspend function compiled to Java returns its result directly when it does
            // not suspend, so isBlocked yields false at once.
            return false;
        }

        @Override
        public Object unblock(Blog blog, Continuation<? super Result<Unit, ? extends ResourceString>> continuation) {
            return new Result.Success<>(Unit.INSTANCE);
        }

        @Override
        public Object block(Blog blog, Continuation<? super Result<Unit, ? extends ResourceString>> continuation) {
            return new Result.Success<>(Unit.INSTANCE);
        }
    }

    /** No notification permission is pending, so no Done effect follows a follow. */
    private static final class NoFlags implements ChannelStateFlags {
        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        /**
         * refresh and clear do nothing, so isEmpty and isLoading keep the same answers throughout.
         */
        @Override
        public void refresh() {
        }

        @Override
        public void clear() {
        }
    }
}

/*
 * Robolectric tests that start MainActivity with an ACTION_VIEW intent on ApiUrls.baseUrl plus a
 * path, then wait until the rendered text tree shows the screen that path should open. Some tests
 * first sign in, or prepare server state over HTTP, such as a viewed record or a pending TV device
 * code, before opening the link. open builds and sets up the activity with the choreographer
 * paused. await pumps the main looper until a predicate on the decor view's text tree holds, and
 * call runs a suspend API method to completion and unwraps its Result.Success. open and await are
 * public and are reused by other test classes.
 */
package live.boosty.presentation.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.dravotra.core.auth.TvAuthInfo;
import com.dravotra.core.auth.TvAuthTokenModel;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.server.ApiUrls;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import app.tab.ui.TabBarTest;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.AppStartTest;
import network.NetworkModule;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import result.Result;
import tvauth.DeviceFlowApi;

/** The main activity started from a link (ACTION_VIEW on the app's link host) opens the link's screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class and stopped once after it, so every test works against
        // the same running server.
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void aChannelLinkOpensTheChannelsStream() throws Exception {
        // The channel's stream screen opens in the stream container, not the main tree, so the
        // predicate below ignores the tree it is given and reads stream(activity) instead.
        MainActivity activity = open("/alice");

        String shown = await(activity, tree -> stream(activity).contains("\"Ranked games\""));
        // The tree returned by await serves only as the failure message; the check itself reads
        // the stream container again.
        assertTrue(shown, stream(activity).contains("\"Ranked games\""));
    }

    @Test
    public void aCategoryLinkOpensTheCategory() throws Exception {
        MainActivity activity = open("/category/1");

        // The negative half keeps a tree that still holds "Live now" from passing, so seeing
        // "Ranked games" alone is not enough.
        String shown = await(activity, tree -> tree.contains("\"Ranked games\"") && !tree.contains("\"Live now\""));
        assertTrue(shown, shown.contains("\"Ranked games\"") && !shown.contains("\"Live now\""));
    }

    /** The live streams link opens the live streams listing (app.listing.ui.ListingFragment) over the tab bar. */
    @Test
    public void theLiveStreamsLinkOpensTheLiveListing() throws Exception {
        MainActivity activity = open("/streams/all");

        // The listing's toolbar reads "Live now" too; the dashboard's "Categories" block is what it lacks
        String shown = await(activity, tree -> tree.contains("\"Evening talk\"") && !tree.contains("\"Categories\""));
        // The wait is on one stream, but the assertion requires both live streams and the missing
        // "Categories" block.
        assertTrue(shown, shown.contains("\"Ranked games\"") && shown.contains("\"Evening talk\"") && !shown.contains("\"Categories\""));
    }

    @Test
    public void signedInTheHistoryLinkOpensTheWatchHistory() throws Exception {
        // The app side is signed in here, while signInTestUser below yields a separate token used
        // only for the direct HTTP call.
        AppStartTest.signIn();
        String token = AppStartTest.server.signInTestUser();
        // Posts an empty body to record 201's view endpoint with the test user's token, so the
        // history has an entry before the link opens; close() releases the response.
        new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> token)).build().newCall(new Request.Builder()
                .url(AppStartTest.server.baseUrl() + "blog/alice/public_video_stream/record/201/view")
                .post(RequestBody.create(new byte[0])).build()).execute().close();
        MainActivity activity = open("/history");

        String shown = await(activity, tree -> tree.contains("\"Yesterday's ranked games\"") && !tree.contains("\"Live now\""));
        assertTrue(shown, shown.contains("\"Yesterday's ranked games\"") && !shown.contains("\"Live now\""));
    }

    /** A TV waits on a code; the phone opened from the code's link grants it, and the TV gets its tokens. */
    @Test
    public void signedInTheDeviceLinkApprovesTheWaitingTv() throws Exception {
        AppStartTest.signIn();
        NetworkModule network = new NetworkModule();
        // The TV side gets its own API client, built from the app's NetworkModule on a plain
        // OkHttpClient with no auth interceptor.
        DeviceFlowApi tv = network.provideRetrofitBuilder(new OkHttpClient(), network.provideMoshi())
                .baseUrl(AppStartTest.server.baseUrl()).build().create(DeviceFlowApi.class);
        // Registers device "tv-1" named "Living room"; the returned user code goes into the link,
        // and the device code is kept for the token request at the end.
        TvAuthInfo code = call(c -> tv.authorizeDevice("tv-1", "Living room", "android", c));
        MainActivity activity = open("/device?user_code=" + code.getUserCode());

        String shown = await(activity, tree -> tree.contains("\"Living room asks for access to tester\""));
        assertTrue(shown, shown.contains("\"Grant access\""));
        // Cleared before the programmatic click so a click time left by an earlier action does not
        // count against this one.
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        TabBarTest.find(activity.getWindow().getDecorView(), "Grant access").performClick();
        // The second wait matches any "got access" text; the assertion below then checks the full
        // sentence.
        shown = await(activity, tree -> tree.contains("got access"));

        assertTrue(shown, shown.contains("\"Living room got access to tester\""));
        // Requests tokens as the TV would, with the device code from the first call; call asserts
        // a Success before the token is read.
        TvAuthTokenModel tokens = call(c -> tv.fetchToken("tv-1", code.getDeviceCode(), "android", c));
        assertNotNull(tokens.getAccessToken());
    }

    /** Starts the main activity from a link on the app's link host, as the launcher of a tapped link does. */
    public static MainActivity open(String path) throws Exception {
        // With the choreographer paused, frame callbacks run only as the waits advance the main
        // looper's clock, so layout proceeds in the steps those waits drive.
        ShadowChoreographer.setPaused(true);
        // The path is appended as is, so it must begin with "/", e.g. "/alice" on ApiUrls.baseUrl.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ApiUrls.baseUrl + path));
        // setup() takes the activity through create, start and resume before it is returned.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** What the stream container (where the stream screen opens) shows. */
    private static String stream(MainActivity activity) {
        return AppStartTest.viewTree(activity.findViewById(live.vkplay.app.R.id.stream_container), "");
    }

    /**
     * Polls up to 100 rounds; each advances the main looper by 100 ms, sleeps 50 ms of real time
     * for background work, then renders the decor tree. The predicate is tested on "" first, so
     * one that accepts "" returns "" at once. It never fails on its own: on timeout it returns the
     * last tree for the caller's assertion.
     */
    public static String await(MainActivity activity, Predicate<String> shown) throws Exception {
        String tree = "";
        for (int i = 0; i < 100 && !shown.test(tree); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            tree = AppStartTest.viewTree(activity.getWindow().getDecorView(), "");
        }
        // Printed so the test output shows the screen the assertions saw.
        System.out.print(tree);
        return tree;
    }

    /**
     * Matches the Java shape of a suspend function: the continuation comes last, and the return
     * value is either the result or a suspension marker.
     */
    private interface SuspendCall {
        Object invoke(kotlin.coroutines.Continuation<? super Result<?, ?>> continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(SuspendCall call) throws InterruptedException {
        // runBlocking holds the test thread until the suspend call finishes, handing its own
        // continuation to the call.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
        assertTrue("expected a success, got " + result, result instanceof Result.Success);
        // The cast is unchecked: T comes from the caller's variable, so a wrong type only fails
        // when the value is assigned there.
        return (T) ((Result.Success<?>) result).value;
    }
}

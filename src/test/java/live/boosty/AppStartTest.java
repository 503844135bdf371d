package live.boosty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import inappreview.impl.InAppReviewManagerImpl;

import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.config.AppConfig;
import app.di4.AppComponent;
import com.dravotra.core.auth.CoroutineUserManagerImpl;
import com.dravotra.core.auth.Token;
import com.dravotra.core.auth.UserData;
import com.dravotra.netutils.okhttp.auth.AuthInterceptor;
import com.dravotra.push.google.data.GoogleMessagingService;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.presentation.main.MainActivity;
import live.sollevel.commonapi.user.UserApi;
import live.sollevel.remoteconfig.data.RemoteConfig;
import okhttp3.OkHttpClient;
import result.Result;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start against the stand-in server: App fills AppConfig from the settings and builds its component,
 * whose remote config repository loads the config from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    public static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        // AppConfig's slots are write-once and outlive an earlier test's app in this sandbox: empty them for this app
        for (java.lang.reflect.Field field : AppConfig.class.getFields()) {
            if (field.getType() == app.config.PropertyDelegate.class) {
                ((app.config.PropertyDelegate<?>) field.get(null)).value = null;
            }
        }
        String base = server.baseUrl();
        String host = base.replaceFirst("^http://", "").replaceFirst("/$", "");
        System.setProperty("FOUNDER_API_BASE_URL", base);
        System.setProperty("OAUTH_API_BASE_URL", base);
        System.setProperty("WS_API_BASE_URL", server.wsUrl());
        System.setProperty("WS_HEADER_ORIGIN", base);
        System.setProperty("CLICKHOUSE_URL", base + "stat/");
        System.setProperty("AUTH_BASE_URL", server.authUrl());
        System.setProperty("AUTH_REDIRECT_URL", "streamappmobile://app/oauth_redirect");
        System.setProperty("TRACKER_SDK_KEY", "stand-in-key");
        // The TV app asks the server for an auth code for this client once a user is signed in
        System.setProperty("VK_PLAY_CLOUD_CLIENT_ID", "stand-in-cloud");
        for (String name : new String[] {"APP_LINK_HOST", "STREAM_LINK_HOST", "RECORD_LINK_HOST", "MOMENT_LINK_HOST",
                "WIDGETS_LINK_HOST"}) {
            System.setProperty(name, host);
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void appStartsWithTheStandInServersUrls() {
        App app = (App) RuntimeEnvironment.getApplication();

        assertEquals(server.baseUrl(), AppConfig.INSTANCE.getFounderApiBaseUrl());
        assertNotNull(app.generatedComponent());
        assertNotNull(app.workerFactory);
    }

    @Test
    public void theAppsComponentLoadsTheRemoteConfigFromTheStandInServer() throws Exception {
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();

        Result<?, ?> result = (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> component.remoteConfigRepository.get().refreshConfig(cont));

        assertTrue("expected a success, got " + result, result instanceof Result.Success);
        RemoteConfig config = (RemoteConfig) ((Result.Success<?>) result).value;
        assertEquals(server.baseUrl(), config.getSettings().getAppUrls().getFounderBaseUrl().getAppValue());
    }

    /**
     * Rate the app: the app's start records the install date and the activity callbacks it hands on count each
     * activity start, so the review prompt's checks see the third open, and an install too recent for it.
     */
    @Test
    public void theAppsStartCountsOpensForTheReviewPrompt() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) app.generatedComponent();
        InAppReviewManagerImpl prompt = (InAppReviewManagerImpl) component.booleanFlowCollectorProvider.get();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).create();

        activity.start().stop();
        activity.start().stop();
        assertFalse((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> prompt.openAppCountCorrect(cont)));
        activity.start();
        assertTrue((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> prompt.openAppCountCorrect(cont)));
        assertFalse((Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> prompt.liveTimeAppCorrect(cont)));
    }

    /**
     * The manifest's main activity starts from the app, its config screen loads the config from
     * the stand-in server and opens the tab bar, whose first tab shows the dashboard filled from the server. The view
     * tree it ends with goes to the output (README, "Start the app").
     */
    @Test
    public void theMainActivityOpensTheDashboardFromTheStandInServer() throws Exception {
        // The push snackbar layout asks for a frame on every frame: a paused choreographer runs them as the clock moves.
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains("\"Alice\""); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            shown = viewTree(activity.getWindow().getDecorView(), "");
        }
        System.out.print(shown);

        for (String text : new String[] {"\"Live now\"", "\"Alice\"", "\"Categories\"", "\"Strategy games\"", "\"Streams\"",
                "\"Subscriptions\"", "\"Profile\""}) {
            assertTrue(text + " not shown", shown.contains(text));
        }

        // Alice's live card and the Strategy games card each show "120 viewers" (a count with a width) inside the card,
        // and their counter leaves the card's title uncovered
        java.util.List<View> counts = new java.util.ArrayList<>();
        for (int i = 0; i < 100 && !(counts.size() == 2 && counts.get(0).getWidth() > 0 && counts.get(1).getWidth() > 0); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            counts.clear();
            textViews(activity.getWindow().getDecorView(), "120 viewers", counts);
        }
        java.util.Set<String> titles = new java.util.TreeSet<>();
        for (View count : counts) {
            View card = count;
            while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
            android.graphics.Rect box = live.boosty.presentation.main.OpenStreamTest.bounds(card);
            android.graphics.Rect text = live.boosty.presentation.main.OpenStreamTest.bounds(count);
            assertTrue(text + " in " + box, text.width() > 0 && box.contains(text));
            TextView title = card.findViewById(live.vkplay.app.R.id.title);
            android.graphics.Rect counter = live.boosty.presentation.main.OpenStreamTest.bounds(card.findViewById(live.vkplay.app.R.id.viewers));
            android.graphics.Rect titleBox = live.boosty.presentation.main.OpenStreamTest.bounds(title);
            assertTrue(titleBox + " / " + counter, titleBox.width() > 0 && !android.graphics.Rect.intersects(titleBox, counter));
            titles.add(title.getText().toString());
        }
        assertEquals(shown, "[Ranked games, Strategy games]", titles.toString());
    }

    /** The shown text views under [view] whose text is [text], in drawing order. */
    private static void textViews(View view, String text, java.util.List<View> found) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) textViews(((ViewGroup) view).getChildAt(i), text, found);
        }
    }

    /** Saves the test account's session (its token and the user the server gives it) as the sign-in does. */
    public static UserData signIn() throws Exception {
        return signIn(server.signInTestUser());
    }

    /** Saves the session of the user whose access token is given. */
    public static UserData signIn(String access) throws Exception {
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        UserApi users = component.networkModule.provideRetrofitBuilder(
                new OkHttpClient.Builder().addInterceptor(new AuthInterceptor(() -> access)).build(),
                component.moshiProvider.get()).baseUrl(server.baseUrl()).build().create(UserApi.class);
        UserData me = (UserData) ((Result.Success<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> users.getCurrentUser(cont))).value;
        CoroutineUserManagerImpl session = (CoroutineUserManagerImpl) component.sessionManager.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> session.saveToken(new Token(access, "", LocalDateTime.now().plusHours(1)), cont));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> session.saveUserData(me, cont));
        return me;
    }

    /** The views under [view], one a line: class, size, and a text view's text. */
    public static String viewTree(View view, String indent) {
        StringBuilder tree = new StringBuilder(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x"
                + view.getHeight() + (view.getVisibility() == View.VISIBLE ? "" : " hidden")
                + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "") + "\n");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tree.append(viewTree(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return tree.toString();
    }
}

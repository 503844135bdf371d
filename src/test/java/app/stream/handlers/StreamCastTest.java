/*
 * Drives the stream screen's cast path end to end under Robolectric. A StreamService is built,
 * injected by hand and bound for the app; Alice's card is tapped to open the stream fragment; a
 * player-loaded event then makes the screen hand the stream to the cast session, whose media info
 * and placeholder are checked. The test then turns the shared connected flag off, calls every
 * registered cast callback's onSessionEnded and posts NOT_CONNECTED. It expects the cast controls
 * and placeholder to hide and a RestartPlayerAfterCast event carrying the URL that was sent. The
 * shadow classes keep one CastContext and one CastSession per run and answer isConnected from that
 * flag.
 */
package app.stream.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.common.GoogleApiAvailability;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;

import com.arkivanov.mvikotlin.core.rx.Observer;

import app.databinding.StreamLayoutBinding;
import app.tab.ui.TabBarTest;
import castevents.CastEvents;
import castmedia.CastMediaInfo;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.sollevel.stream.domain.stream.store.StreamStore;
import live.vkplay.app.R;
import live.vkplay.player.presentation.player.PlayerPlaceholderView;
import live.vkplay.stream.domain.stream.service.StreamService;
import streamservice.StreamViewingCallback;

/**
 * Cast to a TV from the stream screen. Robolectric has no Play services, so no Cast device or session can
 * be had: the shadows below stand in for the Cast SDK's context and a connected session, and the test speaks for the
 * SDK where it would tell the app's listeners (CastEvents) that the session ended.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.google.android.gms.cast.framework", shadows = {StreamCastTest.ShadowCastContext.class,
        StreamCastTest.ShadowSessionManager.class, StreamCastTest.ShadowSession.class, StreamCastTest.ShadowGoogleApiAvailability.class})
public class StreamCastTest {

    // Read by ShadowSession.isConnected. It is static so the shadow, which Robolectric
    // instantiates itself, can see the value the test sets.
    static boolean connected;

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theWatchedStreamGoesToTheCastSessionAndComesBackWhenItEnds() throws Exception {
        // Set before anything is opened, so the session the app finds while the stream loads
        // already reports itself connected.
        connected = true;
        Application application = RuntimeEnvironment.getApplication();
        // Injected as its onCreate does; onCreate itself can't run here (Robolectric's MediaController doesn't read back
        // the session's metadata that its notification is built from).
        StreamService service = Robolectric.buildService(StreamService.class).get();
        ((streamservice.StreamServiceDependencies) service.generatedComponent()).inject(service);
        // Any bindService call for the StreamService component now receives this injected
        // instance's binder, so the screen talks to the service the test holds.
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, StreamService.class), service.onBind(null));

        MainActivity activity = TabBarTest.start();
        View root = activity.getWindow().getDecorView();
        await(() -> TabBarTest.find(root, "Alice") != null);
        View card = TabBarTest.find(root, "Alice");
        // Climbs from the matched text view to its nearest ancestor that has a click listener,
        // which is the card that opens the stream.
        while (!card.hasOnClickListeners()) {
            card = (View) card.getParent();
        }
        // Cleared before the click, the same step StreamControlsTest.tap takes before each
        // performClick.
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        card.performClick();
        // Both checks are needed because getBinding2, getMviView and getViewModel are used right
        // after, once stream settings exist.
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.stream_container) instanceof StreamFragment
                && ((StreamFragment) activity.getSupportFragmentManager().findFragmentById(R.id.stream_container)).getStreamSettings() != null);
        StreamFragment fragment = (StreamFragment) activity.getSupportFragmentManager().findFragmentById(R.id.stream_container);
        StreamLayoutBinding binding = fragment.getBinding2();

        // The player SDK reports the stream loaded (its stand-in loads nothing); the screen then binds the stream service.
        fragment.getMviView().dispatchEvent(StreamStore.ViewEvent.PlayerLoadedEvent.INSTANCE);
        // Polls until the service holds a cast session and the cast controls are visible, since
        // the handover runs through the looper.
        await(() -> service.getCastSession() != null && binding.chromecastControls.getVisibility() == View.VISIBLE);
        // The media info the service handed the cast session: Alice's stream title, its HLS URL,
        // and the live flag.
        CastMediaInfo sent = service.getCastSession().info;
        assertEquals("Ranked games", sent.title);
        assertTrue(sent.url, sent.url.endsWith("stream-alice.m3u8"));
        assertTrue(sent.isLive);
        assertEquals(View.VISIBLE, binding.playerPlaceholder.getVisibility());
        assertEquals(PlayerPlaceholderView.PlaceholderType.ChromecastConnectedType.INSTANCE, binding.playerPlaceholder.getType());

        // The TV ends the session: the SDK tells the app's cast listeners, and the screen's player gets the stream back.
        List<StreamEvent> events = new CopyOnWriteArrayList<>();
        // Subscribed before the session ends, so the restart event emitted during the teardown is
        // captured; the copy-on-write list lets the await predicates stream over it while events
        // arrive.
        fragment.getViewModel().labelChannel.subscribe(new Observer<StreamEvent>() {
            @Override
            public void onNext(StreamEvent event) {
                events.add(event);
            }

            @Override
            public void onComplete() {
            }
        });
        // Cleared before the callbacks run, so any isConnected check made while handling
        // onSessionEnded sees the session gone.
        connected = false;
        // Calls each registered callback directly, as the SDK would when the TV ends the session.
        for (StreamViewingCallback callback : CastEvents.INSTANCE.getCastActionCallbacks()) {
            callback.onSessionEnded();
        }
        CastEvents.INSTANCE.notifyRouteState(CastState.NOT_CONNECTED);
        await(() -> binding.chromecastControls.getVisibility() == View.GONE && binding.playerPlaceholder.getVisibility() == View.GONE);
        await(() -> events.stream().anyMatch(event -> event instanceof StreamEvent.RestartPlayerAfterCast));
        StreamEvent.RestartPlayerAfterCast restart = (StreamEvent.RestartPlayerAfterCast) events.stream()
                .filter(event -> event instanceof StreamEvent.RestartPlayerAfterCast).findFirst().get();
        // The player restarts on the same URL the TV was given, which ties the handover back to
        // its source.
        assertEquals(sent.url, restart.videoSource.uri.toString());
    }

    // Polls up to 100 rounds, each advancing the main looper by 100 ms and sleeping 50 ms, so
    // about 5 seconds of real time; the final assert fails the test if the condition never held.
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The Cast SDK's shared context, made without Play services. */
    @Implements(CastContext.class)
    public static class ShadowCastContext {
        static CastContext instance;

        /**
         * Built once and kept in the static field, so every caller gets the same CastContext.
         */
        @Implementation
        protected static CastContext getSharedInstance() {
            if (instance == null) {
                instance = Shadow.newInstanceOf(CastContext.class);
            }
            return instance;
        }

        @Implementation
        protected static CastContext getSharedInstance(Context context) {
            return getSharedInstance();
        }

        /**
         * Returns a fresh SessionManager each call, but all of them share the static session held
         * in ShadowSessionManager.
         */
        @Implementation
        protected SessionManager getSessionManager() {
            return Shadow.newInstanceOf(SessionManager.class);
        }

        @Implementation
        protected androidx.mediarouter.media.MediaRouteSelector getMergedSelector() {
            return null;
        }
    }

    /** The session the TV holds. */
    @Implements(SessionManager.class)
    public static class ShadowSessionManager {
        /**
         * Created on first request and reused afterwards, so the app and the test's getCastSession
         * refer to the same session object.
         */
        static CastSession session;

        @Implementation
        protected CastSession getCurrentCastSession() {
            if (session == null) {
                session = Shadow.newInstanceOf(CastSession.class);
            }
            return session;
        }
    }

    @Implements(Session.class)
    public static class ShadowSession {
        @Implementation
        protected boolean isConnected() {
            return connected;
        }
    }

    @Implements(GoogleApiAvailability.class)
    public static class ShadowGoogleApiAvailability {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            // Zero is ConnectionResult.SUCCESS, so the app treats Play services as present and
            // sets up casting.
            return 0;
        }
    }
}

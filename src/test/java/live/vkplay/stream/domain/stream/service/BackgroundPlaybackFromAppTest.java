package live.vkplay.stream.domain.stream.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.support.v4.media.MediaMetadataCompat;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaController;
import org.robolectric.shadows.ShadowMediaSession;

import app.stream.handlers.StreamFragment;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.sollevel.stream.domain.stream.store.StreamStore;
import live.vkplay.app.R;
import player.StreamPlayer;

/**
 * Background playback from the started app: once alice's stream is ready the stream screen binds the stream
 * service, which takes the stream into its media session and foreground notification; leaving the app while the
 * stream plays keeps the service's player and its notification.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BackgroundPlaybackFromAppTest.SystemSession.class, BackgroundPlaybackFromAppTest.SystemController.class})
public class BackgroundPlaybackFromAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theBoundServiceCarriesAlicesStreamAndKeepsPlayingInTheBackground() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The system creates the service (injected through the app's component) and hands its binder to the screen
        StreamService service = Robolectric.buildService(StreamService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, StreamService.class),
                new ComponentName(app, StreamService.class), service.onBind(null));

        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        OpenStreamTest.waitFor(activity.getWindow().getDecorView(), shown -> shown.contains("\"Alice\""));
        OpenStreamTest.openAliceStream(activity);
        StreamFragment fragment = waitForFragment(activity);

        // The player reports the stream ready (the stand-in video view has no player to report it)
        fragment.getMviView().dispatchEvent(StreamStore.ViewEvent.PlayerLoadedEvent.INSTANCE);
        waitUntil(() -> fragment.getBoundService() != null);
        assertEquals(service, fragment.getBoundService());

        MediaMetadataCompat metadata = service.getMediaSession().getController().getMetadata();
        assertEquals("Alice", metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        assertEquals("Strategy games", metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM));
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("Alice", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // The service plays on the view's player (a recording player stands in for the SDK's)
        List<String> calls = new ArrayList<>();
        service.setPlayer((StreamPlayer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {StreamPlayer.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    Class<?> type = method.getReturnType();
                    return type == boolean.class ? method.getName().equals("isPlaying") : type == long.class ? 0L : null;
                }));

        controller.pause().stop();
        idle();
        assertFalse(calls.toString(), calls.contains("release"));
        assertFalse(shadowOf(service).isForegroundStopped());
    }

    /** The metadata each media session set, as the system's session service keeps it for the session's controllers. */
    static final Map<MediaSession.Token, MediaMetadata> METADATA = new HashMap<>();

    /** A media session whose metadata reaches the system (Robolectric's session keeps none). */
    @Implements(MediaSession.class)
    public static class SystemSession extends ShadowMediaSession {
        @RealObject
        MediaSession session;

        @Implementation
        protected void setMetadata(MediaMetadata metadata) {
            METADATA.put(session.getSessionToken(), metadata);
        }
    }

    /** A media controller that reads its session's metadata from the system (Robolectric's reads only what a test set). */
    @Implements(MediaController.class)
    public static class SystemController extends ShadowMediaController {
        @RealObject
        MediaController controller;

        @Implementation
        @Override
        protected MediaMetadata getMetadata() {
            MediaMetadata metadata = METADATA.get(controller.getSessionToken());
            return metadata != null ? metadata : super.getMetadata();
        }
    }

    static StreamFragment waitForFragment(MainActivity activity) throws Exception {
        StreamFragment fragment = null;
        for (int i = 0; i < 300 && (fragment == null || fragment.getStreamSettings() == null); i++) {
            idle();
            fragment = (StreamFragment) activity.getSupportFragmentManager().findFragmentById(R.id.stream_container);
        }
        assertNotNull(fragment.getStreamSettings());
        return fragment;
    }

    static void waitUntil(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }
}

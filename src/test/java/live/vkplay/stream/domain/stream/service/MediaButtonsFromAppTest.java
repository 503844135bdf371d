/*
 * Drives the notification's play/pause action through the same path the system would take, against
 * a real StreamService and the started app. The service is created once and its binder is
 * registered, so the stream screen binds to this exact instance once the player reports itself
 * loaded. After that the test puts in a recording player, forces a "Pause" button through the
 * session callback, fires that button and hands the resulting service start to the service by
 * hand. It then expects the player to get `pause` and the notification to switch to "Play". The
 * two shadows share the static `SESSIONS` map: `Sessions` fills it and `Controllers` reads it to
 * reach a session's callback.
 */
package live.vkplay.stream.domain.stream.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.os.Process;
import android.view.KeyEvent;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import org.robolectric.shadows.ShadowChoreographer;

import app.stream.handlers.StreamFragment;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.sollevel.stream.domain.stream.store.StreamStore;
import player.StreamPlayer;

/**
 * The background playback notification's play/pause button from the started app: its intent goes, as the
 * system delivers it, to the app's media button receiver, which starts the stream service with it; the service hands
 * it to its media session, whose callback pauses the player and turns the button into "Play".
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaButtonsFromAppTest.Sessions.class, MediaButtonsFromAppTest.Controllers.class})
public class MediaButtonsFromAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theNotificationsPauseButtonPausesTheServicesPlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The service is built and created before the activity exists, so whatever the screen
        // binds to later is this object, and the test can swap its player directly.
        StreamService service = Robolectric.buildService(StreamService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, StreamService.class),
                new ComponentName(app, StreamService.class), service.onBind(null));

        ShadowChoreographer.setPaused(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        OpenStreamTest.waitFor(activity.getWindow().getDecorView(), shown -> shown.contains("\"Alice\""));
        OpenStreamTest.openAliceStream(activity);
        StreamFragment fragment = BackgroundPlaybackFromAppTest.waitForFragment(activity);
        // Binding to the service follows this event, so the wait below polls until the fragment
        // holds the service instead of checking right away.
        fragment.getMviView().dispatchEvent(StreamStore.ViewEvent.PlayerLoadedEvent.INSTANCE);
        BackgroundPlaybackFromAppTest.waitUntil(() -> fragment.getBoundService() != null);

        // A recording player stands in for the SDK's; the player's start goes through the session callback
        List<String> calls = new ArrayList<>();
        // Each call's method name is recorded; the answers keep the service running without a real
        // player.
        service.setPlayer((StreamPlayer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {StreamPlayer.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    Class<?> type = method.getReturnType();
                    // `isPlaying` and any other boolean method return false, long methods return
                    // 0, and everything else, including void methods, gets null.
                    return type == boolean.class ? false : type == long.class ? 0L : null;
                }));
        // Calling the session callback's `onPlay` directly puts the service into the playing
        // state, so the foreground notification it posts has "Pause" as its first action.
        service.getSessionCallback().onPlay();
        Notification playing = shadowOf(service).getLastForegroundNotification();
        assertEquals("Pause", playing.actions[0].title.toString());

        // Clearing here leaves only the calls made by the button press.
        calls.clear();
        // Firing the action's pending intent reaches the app's media button receiver; the service
        // start that the receiver requests is only recorded, so the helper below picks it up and
        // delivers it.
        playing.actions[0].actionIntent.send();
        deliverStartedMediaButton(app, service);
        BackgroundPlaybackFromAppTest.waitUntil(() -> calls.contains("pause"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Application.NOTIFICATION_SERVICE);
        // The notification with id 1 is read back from the notification manager, because this
        // update is posted there rather than through another foreground start.
        Notification paused = shadowOf(manager).getNotification(1);
        assertEquals("Play", paused.actions[0].title.toString());
        controller.pause().stop();
    }

    /** Hands the service the media button intent the receiver started it with, as the system does. */
    static void deliverStartedMediaButton(Application app, StreamService service) throws Exception {
        // Each round idles the main looper and then drains the recorded service starts, skipping
        // any whose action is not a media button, for at most 300 rounds.
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            BackgroundPlaybackFromAppTest.idle();
            Intent next;
            while (started == null && (next = shadowOf(app).getNextStartedService()) != null) {
                if (Intent.ACTION_MEDIA_BUTTON.equals(next.getAction())) started = next;
            }
        }
        assertNotNull(started);
        // The receiver must address the stream service explicitly, or the system would not route
        // the intent to it.
        assertEquals(new ComponentName(app, StreamService.class), started.getComponent());
        // Flags 0 and start id 1 stand for a plain first start.
        service.onStartCommand(started, 0, 1);
    }

    // Keyed by session token and filled only when a session sets metadata, so a controller whose
    // session never set any gets null here.
    static final Map<MediaSession.Token, MediaSession> SESSIONS = new HashMap<>();

    /** The system's record of each media session, so a controller's media buttons reach it. */
    @Implements(MediaSession.class)
    public static class Sessions extends BackgroundPlaybackFromAppTest.SystemSession {
        @Implementation
        @Override
        protected void setMetadata(MediaMetadata metadata) {
            // The parent's entry in `METADATA` is still made, so controllers keep reading metadata
            // as in the background playback test.
            super.setMetadata(metadata);
            SESSIONS.put(session.getSessionToken(), session);
        }
    }

    /** A controller whose media button goes to its session's callback the way the system's session service sends it. */
    @Implements(MediaController.class)
    public static class Controllers extends BackgroundPlaybackFromAppTest.SystemController {
        @Implementation
        protected boolean dispatchMediaButtonEvent(KeyEvent event) throws Exception {
            // `dispatchMediaButton` is not public, so it is reached by reflection; it sends the
            // event to the session's callback the way the session service does.
            Method dispatch = MediaSession.class.getDeclaredMethod("dispatchMediaButton",
                    MediaSessionManager.RemoteUserInfo.class, Intent.class);
            dispatch.setAccessible(true);
            // The caller is given as the "android" package with this process's pid and uid, and
            // the key event travels as `EXTRA_KEY_EVENT` of an `ACTION_MEDIA_BUTTON` intent.
            dispatch.invoke(SESSIONS.get(controller.getSessionToken()),
                    new MediaSessionManager.RemoteUserInfo("android", Process.myPid(), Process.myUid()),
                    new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, event));
            // The event is reported as handled every time, even when dispatch does nothing.
            return true;
        }
    }
}

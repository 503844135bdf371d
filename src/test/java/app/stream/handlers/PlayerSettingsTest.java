package app.stream.handlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.pelreza.StreamPaneTest;
import content.ContentType;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.boosty.presentation.main.OpenStreamTest;
import live.vkplay.app.R;
import player.Player;

/** The player controls' settings button opens the player settings, whose speed pick reaches the player. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSettingsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theSettingsButtonOpensTheSettingsWhoseSpeedReachesThePlayer() throws Exception {
        MainActivity activity = OpenStreamTest.start(shown -> shown.contains("\"Alice\""));
        View stream = OpenStreamTest.openAliceStream(activity);
        // A record plays at a speed of choice (a live stream's speed row is off)
        StreamPaneTest.tabs(stream, 3);
        StreamPaneTest.tab(stream, 1, "Yesterday's ranked games");
        playback.PlayStreamArgs played = StreamPaneTest.tapAndPlay(activity, stream, "Yesterday's ranked games", ContentType.RECORD);
        // The player view made the player for the record and handed it to the controls' settings button
        one.video.controls.view.SettingsButton button = stream.findViewById(R.id.button_settings);
        Player player = button.getPlayer();
        assertTrue(String.valueOf(player.currentSource().uri).contains("record-201.m3u8"));

        StreamControlsTest.tap(button);
        StreamControlsTest.idle();
        String settings = AppStartTest.viewTree(StreamControlsTest.findShown("Speed").getRootView(), "");
        assertTrue(settings, settings.contains("\"Quality\"") && settings.contains("\"Auto\"") && settings.contains("\"Subtitles\"")
                && settings.contains("\"None\"") && settings.contains("\"Normal\""));

        StreamControlsTest.tapText("Speed");
        StreamControlsTest.tapText("1.5x");
        assertEquals(1.5f, player.getPlaybackSpeed(), 0f);
        // The pick closed both sheets; the settings opened again show the player's speed
        assertEquals(null, StreamControlsTest.findShown("Speed"));
        StreamControlsTest.tap(button);
        StreamControlsTest.idle();
        settings = AppStartTest.viewTree(StreamControlsTest.findShown("Speed").getRootView(), "");
        assertTrue(settings, settings.contains("\"1.5x\""));
    }
}

package live.boosty.tv.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.stream.player.TvStreamFragment;
import live.boosty.AppStartTest;
import live.vkplay.app.R;
import live.vkplay.player.presentation.player.SolleVelLivePlayer;

/** The TV stream's player controls, started from the TV activity as TvAppStartTest does. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.navigation2")
public class TvControlsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    private final TvAppStartTest tv = new TvAppStartTest();

    @After
    public void backToThePhone() {
        tv.backToThePhone();
    }

    /** Once the live stream is on, the remote's centre key brings back the hidden player controls. */
    @Test
    public void theCentreKeyShowsThePlayersHiddenControls() throws Exception {
        MainTvActivity activity = tv.startTv();
        android.view.View window = activity.getWindow().getDecorView();
        TvAppStartTest.tapCard(window, "Ranked games");
        TvStreamFragment stream = null;
        for (int i = 0; i < 500 && (stream == null || stream.getView() == null); i++) {
            TvAppStartTest.idle();
            stream = TvAppStartTest.findDeep(activity.getSupportFragmentManager(), TvStreamFragment.class);
        }
        assertNotNull(AppStartTest.viewTree(window, ""), stream);
        SolleVelLivePlayer player = stream.getBindingOrNull().player;
        for (int i = 0; i < 500 && player.player == null; i++) TvAppStartTest.idle();
        assertNotNull(player.player);
        // The player view shows its controls by itself while nothing plays (as here, where no video decodes); off, only the app shows them
        ((androidx.media3.ui.PlayerView) player.findViewById(R.id.player_view)).setControllerAutoShow(false);
        player.hideControls();
        for (int i = 0; i < 50; i++) TvAppStartTest.idle();
        assertFalse(player.getControlsIsFullyVisible());
        // The remote's centre key on the live progress bar (the bar the controls hold)
        assertTrue(player.getOnlineProgress().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER)));
        for (int i = 0; i < 50 && !player.getControlsIsFullyVisible(); i++) TvAppStartTest.idle();
        assertTrue(player.getControlsIsFullyVisible());
    }
}

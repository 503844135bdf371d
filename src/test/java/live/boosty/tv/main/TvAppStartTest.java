package live.boosty.tv.main;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.config.AppConfig;
import app.dashboard.tv.DashboardTvFragment;
import live.boosty.AppStartTest;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import sidebar.SideBarFragment;

/**
 * The TV app's start (job 2): the leanback launcher activity opens its side bar, whose first tab, the TV dashboard,
 * shows the blocks of the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own (another instrumentation config): MainScreens picks the tab list once per class loader, and a
// phone start in the shared sandbox would have picked the phone's.
@Config(instrumentedPackages = "app.navigation2")
public class TvAppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    /** The phone's value, for the later tests of this sandbox (the slot outlives this test's app). */
    private Object phone;

    @After
    @SuppressWarnings("unchecked")
    public void backToThePhone() {
        AppConfig.tvVersion.value = phone;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void theTvActivityOpensTheDashboardBesideItsSideBar() throws InterruptedException {
        // A TV: the app read the leanback feature (absent here) into a write-once slot at its start
        phone = AppConfig.tvVersion.value;
        AppConfig.tvVersion.value = true;
        // The push snackbar layout posts a frame callback every frame while attached: frames come only as the clock moves
        ShadowChoreographer.setPaused(true);
        MainTvActivity activity = Robolectric.buildActivity(MainTvActivity.class).setup().get();
        SideBarFragment sideBar = null;
        DashboardTvFragment dashboard = null;
        for (int i = 0; i < 500 && !headings(dashboard).contains("Live now"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            sideBar = find(activity.getSupportFragmentManager(), SideBarFragment.class);
            dashboard = sideBar == null ? null : find(sideBar.getChildFragmentManager(), DashboardTvFragment.class);
        }
        assertNotNull(sideBar);
        assertNotNull(dashboard);
        assertTrue(headings(dashboard).toString(), headings(dashboard).contains("Live now"));
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** The titles of the dashboard's rows shown so far (each block shows once its content is loaded). */
    private static List<String> headings(DashboardTvFragment dashboard) {
        List<String> titles = new ArrayList<>();
        if (dashboard != null && dashboard.getView() != null) {
            for (DashboardBlock block : dashboard.requirePresenter().adapter.getItems()) {
                if (block instanceof DashboardBlock.Heading) titles.add(block.getTitle());
            }
        }
        return titles;
    }
}

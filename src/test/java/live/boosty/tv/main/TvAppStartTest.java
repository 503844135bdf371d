package live.boosty.tv.main;

import static org.junit.Assert.assertNotNull;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import live.boosty.AppStartTest;
import sidebar.SideBarFragment;

/** The TV app's start: the leanback launcher activity shows its side bar against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TvAppStartTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theTvActivityStartsOnItsSideBar() {
        ActivityController<MainTvActivity> c = Robolectric.buildActivity(MainTvActivity.class).setup();
        ShadowLooper.idleMainLooper();
        SideBarFragment sideBar = null;
        for (androidx.fragment.app.Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SideBarFragment) sideBar = (SideBarFragment) f;
        }
        assertNotNull(sideBar);
    }
}

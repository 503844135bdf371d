package dashboard5;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.dashboard.ui3.DashboardBlockDelegate;
import app.tab.ui.TabBarTest;
import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.vkplay.app.R;

/** The home dashboard on the phone: a group block from the server shows as a row of its children's tabs; a tap on the second tab shows its cards. */
@RunWith(RobolectricTestRunner.class)
public class GroupBlockFromAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
        AppStartTest.server.addDashboardGroup("browse", "Browse",
                new String[] {"games", "category", "Game categories", "catalog/public_video_streams/category/"},
                new String[] {"new", "category", "New categories", "catalog/public_video_streams/new_releases/"});
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void theSecondTabOfTheGroupRowShowsItsCards() throws Exception {
        MainActivity activity = TabBarTest.start();
        View window = activity.getWindow().getDecorView();
        View tab = null;
        for (int i = 0; i < 300 && (tab = tabView(TabBarTest.find(window, "New categories"))) == null; i++) {
            idle();
            // The group row may lie below the screen: scroll the dashboard to it so it is laid out
            RecyclerView dashboard = dashboard(window);
            for (int at = 0; dashboard != null && at < ((DashboardBlockDelegate) dashboard.getAdapter()).getItems().size(); at++) {
                if (((DashboardBlockDelegate) dashboard.getAdapter()).getItems().get(at) instanceof DashboardBlock.GroupBlock) dashboard.scrollToPosition(at);
            }
        }
        assertNotNull(AppStartTest.viewTree(window, ""), tab);
        String shown = tap(window, 0, tree -> tree.contains("\"Strategy games\""));
        assertTrue(shown, shown.contains("\"Strategy games\""));
        // The first child's cards leave once the row's list has laid out the second's
        shown = tap(window, 1, tree -> tree.contains("\"Music\"") && !tree.contains("\"Strategy games\""));
        assertTrue(shown, shown.contains("\"Music\"") && !shown.contains("\"Strategy games\""));
        // Back on the first tab, the row shows its first child's cards from the start (not kept at the second's one card)
        shown = tap(window, 0, tree -> tree.contains("\"Strategy games\""));
        assertTrue(shown, shown.contains("\"Strategy games\""));
    }

    /**
     * Taps the group row's tab at [position] until the row satisfies [until]. A reload of the dashboard (on the user, filter
     * or feed flows) adds the group again at its first tab while the tab row keeps its selection: then the other tab is
     * selected before the tap again.
     */
    private static String tap(View window, int position, Predicate<String> until) throws InterruptedException {
        String shown = row(window);
        for (int round = 0; round < 10 && !until.test(shown); round++) {
            View tabs = tabView(TabBarTest.find(window, "New categories"));
            while (tabs != null && !(tabs instanceof TabLayout)) tabs = (View) tabs.getParent();
            // While the dashboard reloads, the row may be gone or hold one tab: then it is only waited for
            if (tabs != null && ((TabLayout) tabs).getTabCount() == 2) {
                if (((TabLayout) tabs).getSelectedTabPosition() == position) ((TabLayout) tabs).getTabAt(1 - position).select();
                app.ui.ViewExtensionsKt.lastClickTime = 0;
                ((TabLayout) tabs).getTabAt(position).view.performClick();
            }
            shown = waitFor(window, until, 30);
        }
        return shown;
    }

    /**
     * Waits up to [rounds] for the shown group row to satisfy [until]: the row is looked up again each time, as the dashboard's list
     * may bind a changed block to a new holder and detach the old one.
     */
    private static String waitFor(View window, Predicate<String> until, int rounds) throws InterruptedException {
        String shown = "";
        for (int i = 0; i < rounds && !until.test(shown = row(window)); i++) {
            idle();
        }
        return shown;
    }

    /** The view tree of the shown row whose tabs hold "New categories", or "" while there is none. */
    private static String row(View window) {
        View row = tabView(TabBarTest.find(window, "New categories"));
        while (row != null && row.findViewById(R.id.list) == null) row = (View) row.getParent();
        return row == null ? "" : AppStartTest.viewTree(row, "");
    }

    private static void idle() throws InterruptedException {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Thread.sleep(50);
    }

    /** The shown tab holding [view]. */
    private static View tabView(View view) {
        while (view != null && !(view instanceof TabLayout.TabView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view != null && view.isShown() ? view : null;
    }

    /** The dashboard's own list (the one DashboardScreen gives its block adapter). */
    private static RecyclerView dashboard(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof DashboardBlockDelegate) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = dashboard(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}

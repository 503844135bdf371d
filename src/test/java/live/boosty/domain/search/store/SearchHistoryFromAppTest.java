package live.boosty.domain.search.store;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.history.RemoteHistory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.AppStartTest;
import live.boosty.presentation.category.DashboardCategoryTest;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;

/** Job 17/18 from the started main activity: a channel opened from the search is in the search's history on the way back, and clear empties it. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryFromAppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void aChannelOpenedFromTheSearchIsInItsHistoryOnTheWayBack() throws Exception {
        AppStartTest.signIn();
        RemoteHistory history = DashboardCategoryTest.remoteHistory(RemoteHistory.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.clearHistory(cont));
        MainActivity activity = DashboardCategoryTest.start();
        DashboardCategoryTest.click(activity, activity.findViewById(R.id.search));
        DashboardCategoryTest.await(activity, tree -> activity.findViewById(R.id.query) != null);
        ((EditText) activity.findViewById(R.id.query)).setText("car");
        DashboardCategoryTest.await(activity, tree -> DashboardCategoryTest.results(activity).contains("\"Carol\""));
        DashboardCategoryTest.click(activity, DashboardCategoryTest.textView(activity.findViewById(R.id.search_results), "Carol"));
        DashboardCategoryTest.await(activity, tree -> saved(history).contains("blogUrl=carol"));

        activity.onBackPressed();
        ((EditText) activity.findViewById(R.id.query)).setText("");
        String shown = DashboardCategoryTest.await(activity, tree -> DashboardCategoryTest.history(activity).contains("\"Carol\""));
        assertTrue(shown, DashboardCategoryTest.history(activity).contains("\"Carol\""));

        DashboardCategoryTest.click(activity, activity.findViewById(R.id.clear_history));
        shown = DashboardCategoryTest.await(activity, tree -> activity.findViewById(R.id.history).getVisibility() != View.VISIBLE);
        assertTrue(shown, activity.findViewById(R.id.history).getVisibility() != View.VISIBLE);
    }

    /** The user's channel history as the server keeps it. */
    private static String saved(RemoteHistory history) {
        try {
            return String.valueOf((Object) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.fetchHistory(cont)));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}

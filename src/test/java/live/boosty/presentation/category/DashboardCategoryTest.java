/*
 * Drives the real main activity under Robolectric against the server AppStartTest starts for the
 * class. Each test starts the activity and waits for the dashboard's category card. It then taps
 * views or types queries, and polls the rendered view tree, read as text, until the expected
 * labels appear. The history tests also seed and read server state through the app's own Retrofit
 * APIs, built from the app's component. click is public, and other tests use it.
 */
package live.boosty.presentation.category;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import app.di4.AppComponent;
import app.history.RemoteHistory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import live.boosty.App;
import live.boosty.AppStartTest;
import live.sollevel.commonapi.responce.Response;
import live.sollevel.models.data.category.Categories;
import live.sollevel.models.data.stream.StreamBlogs;
import org.robolectric.RuntimeEnvironment;
import result.Result;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;

/** Opening a category and searching, driven from the main activity's dashboard against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DashboardCategoryTest {

    /**
     * One server serves the whole class, so every test here sees what earlier tests left on it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        AppStartTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        AppStartTest.stopServer();
    }

    @Test
    public void aCategoryCardOpensTheCategoryWithItsStreamsAndBackReturns() throws Exception {
        MainActivity activity = start();
        // textView takes the first view in the decor tree whose text equals the label, and click
        // then climbs to its nearest clickable ancestor.
        click(activity, textView(activity.getWindow().getDecorView(), "Strategy games"));

        // Matching the quoted form keeps a longer text that merely contains these words from
        // satisfying the wait.
        String shown = await(activity, tree -> tree.contains("\"Ranked games\""));
        // The tree doubles as the failure message, so a failing run prints what was on screen.
        assertTrue(shown, shown.contains("\"Ranked games\""));

        activity.onBackPressed(); // MainActivity overrides it: the tab stack pops the category
        shown = await(activity, tree -> tree.contains("\"Live now\""));
        // Back has to bring the dashboard section back and also drop the category screen's
        // collapsing toolbar from the tree.
        assertTrue(shown, shown.contains("\"Live now\"") && !shown.contains("CollapsingToolbarLayout"));
    }

    @Test
    public void theSearchButtonOpensTheSearchWhichFindsChannelsByTheQuery() throws Exception {
        MainActivity activity = start();
        click(activity, activity.findViewById(R.id.search));
        // The query field exists only once the search screen is in place, so this wait checks the
        // view and ignores the tree text.
        await(activity, tree -> activity.findViewById(R.id.query) != null);

        ((EditText) activity.findViewById(R.id.query)).setText("car");
        // The All tab appearing marks that results have arrived, and tapping Channels then narrows
        // them to channels.
        await(activity, tree -> tree.contains("\"All\""));
        click(activity, textView(activity.getWindow().getDecorView(), "Channels"));

        String shown = await(activity, tree -> tree.contains("\"Carol\""));
        assertTrue(shown, shown.contains("\"Carol\""));
    }

    @Test
    public void theAllTabShowsTheFoundCategoriesBesideTheFoundChannels() throws Exception {
        MainActivity activity = start();
        click(activity, activity.findViewById(R.id.search));
        await(activity, tree -> activity.findViewById(R.id.query) != null);

        ((EditText) activity.findViewById(R.id.query)).setText("st"); // the channel "tester", the category "Strategy games"
        // results reads only the search results subtree, so the same category title on the
        // dashboard behind the search cannot satisfy the wait.
        await(activity, tree -> results(activity).contains("\"Strategy games\"") && results(activity).contains("\"Tester\""));

        String shown = results(activity);
        assertTrue(shown, shown.contains("\"Strategy games\"") && shown.contains("\"Tester\""));
    }

    /** The categories and channels opened from search come back as its history (categories first), and clearing it empties it on the server and the screen. */
    @Test
    public void theSearchShowsWhatWasOpenedFromItAndClearingTheHistoryEmptiesIt() throws Exception {
        // The history APIs are per user, so the sign-in has to happen before the API is built and
        // seeded.
        AppStartTest.signIn();
        RemoteHistory history = remoteHistory();
        // runBlocking lets Java call the suspend API by passing the continuation; this seeds one
        // channel into the history.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.addHistory("4", cont)); // Carol's channel
        // Categories live behind a different RemoteHistory interface, which the same generic
        // helper builds.
        remote.RemoteHistory categories = remoteHistory(remote.RemoteHistory.class);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> categories.save(List.of("2"), cont)); // Just chatting

        MainActivity activity = start();
        click(activity, activity.findViewById(R.id.search));
        // The order check needs both entries to be present. If the channel is missing, its indexOf
        // is -1, and a category index of 0 or more is never below -1, so the wait continues. The
        // Recent header must also not be hidden.
        String shown = await(activity, tree -> history(activity).indexOf("\"Just chatting\"") >= 0
                && history(activity).indexOf("\"Just chatting\"") < history(activity).indexOf("\"Carol\"") // the list may pass through [Carol] first
                && !tree.contains("hidden \"Recent\""));
        assertTrue(shown, history(activity).indexOf("\"Just chatting\"") < history(activity).indexOf("\"Carol\"")
                && history(activity).indexOf("\"Just chatting\"") >= 0 && !shown.contains("hidden \"Recent\""));

        // Clearing must reach the server as well; the two reads below check that.
        click(activity, activity.findViewById(R.id.clear_history));
        // Once the list is not visible, history() returns an empty string.
        shown = await(activity, tree -> activity.findViewById(R.id.history).getVisibility() != View.VISIBLE);
        assertTrue(shown, activity.findViewById(R.id.history).getVisibility() != View.VISIBLE && shown.contains("hidden \"Recent\""));
        // The casts unwrap Result.Success, then Response, then the data. A result that is not a
        // Success fails on the cast instead of on the assertion.
        Result<?, ?> left = (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.fetchHistory(cont));
        assertTrue(String.valueOf(left), ((StreamBlogs) ((Response<?>) ((Result.Success<?>) left).value).getData()).getStreamBlogs().isEmpty());
        left = (Result<?, ?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> categories.fetch(cont));
        assertTrue(String.valueOf(left), ((Categories) ((Response<?>) ((Result.Success<?>) left).value).getData()).getCategories().isEmpty());
    }

    /** A channel opened from the search goes into the user's search history on the server. */
    @Test
    public void aChannelOpenedFromTheSearchGoesIntoTheHistory() throws Exception {
        AppStartTest.signIn();
        RemoteHistory history = remoteHistory();
        MainActivity activity = start();
        click(activity, activity.findViewById(R.id.search));
        await(activity, tree -> activity.findViewById(R.id.query) != null);
        ((EditText) activity.findViewById(R.id.query)).setText("car");
        await(activity, tree -> results(activity).contains("\"Carol\""));

        // The search is limited to the results list, so the tap lands on the result and not on a
        // matching text elsewhere on screen.
        click(activity, textView(activity.findViewById(R.id.search_results), "Carol"));
        List<?> saved = List.of();
        // Saving happens after the tap, so the server is polled up to 100 times with 100 ms of
        // looper time each, stopping at the first non-empty list.
        for (int i = 0; i < 100 && saved.isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            saved = ((StreamBlogs) ((Response<?>) ((Result.Success<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> history.fetchHistory(cont))).value).getData()).getStreamBlogs();
        }
        // Exactly one entry is expected, and it is recognised by its blogUrl in the entry's
        // toString.
        assertTrue(String.valueOf(saved), saved.size() == 1 && saved.get(0).toString().contains("blogUrl=carol"));
        // The history is cleared because later tests in the class share this server.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> history.clearHistory(cont));
    }

    /** The app's search history API (channels, or categories), with the signed-in user's token. */
    private static RemoteHistory remoteHistory() {
        return remoteHistory(RemoteHistory.class);
    }

    /**
     * The app's own network module, OkHttp client and Moshi instance are pointed at the test
     * server's base URL, so requests and parsing match the app's.
     */
    private static <T> T remoteHistory(Class<T> api) {
        AppComponent component = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        return component.networkModule.provideRetrofitBuilder(component.okHttpClientProvider.get(),
                component.moshiProvider.get()).baseUrl(AppStartTest.server.baseUrl()).build().create(api);
    }

    /**
     * An absent or hidden list yields an empty string, so contains checks fail on it and indexOf
     * returns -1.
     */
    private static String history(MainActivity activity) {
        View history = activity.findViewById(R.id.history);
        return history == null || history.getVisibility() != View.VISIBLE ? "" : AppStartTest.viewTree(history, "");
    }

    private static String results(MainActivity activity) {
        View results = activity.findViewById(R.id.search_results);
        return results == null ? "" : AppStartTest.viewTree(results, "");
    }

    private static MainActivity start() throws Exception {
        // With the Choreographer paused, frame callbacks run only as the looper's clock is
        // advanced by the idle calls in await.
        ShadowChoreographer.setPaused(true);
        // setup() takes the activity through create, start and resume before the wait.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity, tree -> tree.contains("\"Strategy games\""));
        return activity;
    }

    /**
     * Each round advances the main looper by 100 ms and then sleeps 50 ms of real time for
     * background work, for at most 300 rounds. The tree starts empty, so a predicate that ignores
     * the tree can pass before any idling, and the string returned is then empty. The method never
     * asserts; callers do.
     */
    public static String await(MainActivity activity, Predicate<String> shown) throws Exception {
        String tree = "";
        for (int i = 0; i < 300 && !shown.test(tree); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            tree = AppStartTest.viewTree(activity.getWindow().getDecorView(), "");
        }
        System.out.print(tree);
        return tree;
    }

    /** Taps the view or its nearest clickable parent, past the app-wide click debounce. */
    public static void click(MainActivity activity, View view) {
        // A clickable ancestor has to exist, because the climb stops only at a clickable view.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        // The shared debounce timestamp is reset so the tap is not dropped as following too soon
        // after the previous one.
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        // Idling one second first lets pending main-thread work settle before the click.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

    /**
     * The search is depth-first in child order and returns the first match, or null if nothing
     * matches. contentEquals compares the characters, so styled text still matches.
     */
    private static View textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

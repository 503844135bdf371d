package live.boosty.presentation.category;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

import live.boosty.AppStartTest;
import live.boosty.presentation.main.MainActivity;
import live.vkplay.app.R;

/** Jobs 15 (open a category) and 17 (search), driven from the main activity's dashboard against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DashboardCategoryTest {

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
        click(activity, textView(activity.getWindow().getDecorView(), "Strategy games"));

        String shown = await(activity, tree -> tree.contains("\"Ranked games\""));
        assertTrue(shown, shown.contains("\"Ranked games\""));

        activity.onBackPressed(); // MainActivity overrides it: the tab stack pops the category
        shown = await(activity, tree -> tree.contains("\"Live now\""));
        assertTrue(shown, shown.contains("\"Live now\"") && !shown.contains("CollapsingToolbarLayout"));
    }

    @Test
    public void theSearchButtonOpensTheSearchWhichFindsChannelsByTheQuery() throws Exception {
        MainActivity activity = start();
        click(activity, activity.findViewById(R.id.search));
        await(activity, tree -> activity.findViewById(R.id.query) != null);

        ((EditText) activity.findViewById(R.id.query)).setText("car");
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
        await(activity, tree -> results(activity).contains("\"Strategy games\"") && results(activity).contains("\"Tester\""));

        String shown = results(activity);
        assertTrue(shown, shown.contains("\"Strategy games\"") && shown.contains("\"Tester\""));
    }

    private static String results(MainActivity activity) {
        View results = activity.findViewById(R.id.search_results);
        return results == null ? "" : AppStartTest.viewTree(results, "");
    }

    private static MainActivity start() throws Exception {
        ShadowChoreographer.setPaused(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(activity, tree -> tree.contains("\"Strategy games\""));
        return activity;
    }

    public static String await(MainActivity activity, Predicate<String> shown) throws Exception {
        String tree = "";
        for (int i = 0; i < 100 && !shown.test(tree); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            tree = AppStartTest.viewTree(activity.getWindow().getDecorView(), "");
        }
        System.out.print(tree);
        return tree;
    }

    /** Taps the view or its nearest clickable parent, past the app-wide click debounce. */
    public static void click(MainActivity activity, View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        app.ui.ViewExtensionsKt.lastClickTime = 0;
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        view.performClick();
    }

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

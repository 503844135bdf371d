/*
 * Checks SideBar's focus and click handling inside a Robolectric FragmentActivity. setUp puts a
 * Button above the bar in a vertical LinearLayout, so focus has somewhere to move outside the bar.
 * It gives the bar four items with STREAMS selected and waits until the recycler shows four rows.
 * Each item's click callback records its type in opened. Tests move focus or click rows, then use
 * await, which runs the main looper in 50 ms steps for up to five seconds.
 */
package live.vkplay.commonui.sidebar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;
import live.vkplay.app.R;
import sidebar.delegates.SideBarItem;
import sidebaritems.SideBarItemType;

/**
 * The TV side bar with the items SideBarFragment gives it: collapsed to icons until an item takes focus,
 * extended with titles while focus stays on its items; a click on an unselected item selects it and opens its
 * screen, a click on the selected one does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SideBarTest {

    /**
     * Collects the type of each item whose callback ran, in click order.
     */
    private final List<SideBarItemType> opened = new ArrayList<>();
    private SideBar sideBar;
    private Button outside;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        sideBar = new SideBar(activity);
        outside = new Button(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(outside);
        // A height of 0 with weight 1 lets the bar fill the rest of the column, leaving room to
        // lay out all four rows.
        root.addView(sideBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0, 1f));
        activity.setContentView(root);
        sideBar.setItems(Arrays.asList(item(SideBarItemType.SEARCH, false), item(SideBarItemType.STREAMS, true),
                item(SideBarItemType.SUBSCRIPTIONS, false), item(SideBarItemType.PROFILE, false)));
        // Tests look rows up by position, so all four must exist before any test starts.
        await(() -> sideBar.binding.recycler.getChildCount() == 4);
    }

    @Test
    public void focusOnAnItemExtendsTheBarAndFocusLeavingItCollapsesIt() {
        assertEquals(View.GONE, title(0).getVisibility());
        assertEquals(View.GONE, sideBar.binding.appTextLogo.getVisibility());

        // requestFocus returns true only if the row took focus. The title of that row and the logo
        // then become visible.
        assertTrue(row(1).requestFocus());
        await(() -> title(1).getVisibility() == View.VISIBLE);
        assertEquals(SideBar.State.EXTENDED, sideBar.state.getValue());
        assertEquals(View.VISIBLE, sideBar.binding.appTextLogo.getVisibility());

        // Focus moving between items keeps the bar extended; the state is read at once without
        // waiting.
        row(2).requestFocus();
        assertEquals(SideBar.State.EXTENDED, sideBar.state.getValue());

        assertTrue(outside.requestFocus());
        await(() -> title(1).getVisibility() == View.GONE);
        assertEquals(SideBar.State.COLLAPSED, sideBar.state.getValue());
        assertEquals(View.GONE, sideBar.binding.appTextLogo.getVisibility());
    }

    @Test
    public void aClickOnAnUnselectedItemSelectsItAndOpensItsScreenOnce() {
        row(0).performClick();
        await(() -> selected(0) && !selected(1));
        // SEARCH was not selected, so the click selects it, clears STREAMS and runs its callback
        // once.
        assertEquals(Arrays.asList(SideBarItemType.SEARCH), opened);

        row(0).performClick();
        // There is no condition to wait for, so the looper is drained before checking that a
        // second click on the selected row added nothing to opened.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(SideBarItemType.SEARCH), opened);
    }

    private SideBarItem item(SideBarItemType type, boolean selected) {
        return new SideBarItem(type, false, selected, () -> {
            opened.add(type);
            return Unit.INSTANCE;
        });
    }

    private View row(int position) {
        // findViewByPosition returns null for a position that has no laid-out view.
        return sideBar.binding.recycler.getLayoutManager().findViewByPosition(position);
    }

    private TextView title(int position) {
        return row(position).findViewById(R.id.name);
    }

    private boolean selected(int position) {
        return sideBar.adapter.getItems().get(position).selected;
    }

    /** The item list is diffed off the main thread and the rows change through the list's animations; waits for the result. */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Runs main-looper work for 50 ms of shadow time on each pass, then checks; the
            // wall-clock deadline ends the wait after five seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

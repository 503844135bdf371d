/*
 * Before each test a bare FragmentActivity is built and a result listener for the timeout key is
 * registered on its fragment manager. The sheet is then shown with
 * AssignTimeoutOptionsBottomSheetType as its initial arguments, and the main looper is idled so
 * the show completes and requireView works. Each result bundle's parcelable under the key is
 * appended to results, which the tests compare with the expected actions. The helpers read titles
 * only from the list's attached children, so only rows that have been laid out count.
 */
package app.dashboard.diff;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import live.sollevel.dialogs.chooseoption.ChooseOptionBottomSheetArgs;
import live.vkplay.app.R;
import live.vkplay.models.presentation.chooseOptions.content.AssignTimeoutActions;
import live.vkplay.models.presentation.chooseOptions.content.AssignTimeoutOptionsBottomSheetType;
import live.vkplay.models.presentation.chooseOptions.content.OptionActions;

/**
 * Picking a timeout: the option sheet opened as Screens.AssignTimeoutDialog opens it shows the type's rows and
 * answers under the type's result key with the chosen row's action, or with Cancel when closed.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseOptionBottomSheetFragmentTest {

    /**
     * The listener reads the parcelable under the same key it listens on, so the sheet's answer
     * must carry the action under this name too.
     */
    private static final String KEY = "ASSIGN_TIMEOUT_OPTIONS_RESULT_KEY";

    private FragmentActivity activity;
    private final List<Object> results = new ArrayList<>();
    private View sheet;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Registered before the sheet is shown so no result is missed, and tied to the activity
        // that setup() has already started.
        activity.getSupportFragmentManager().setFragmentResultListener(KEY, activity,
                (key, bundle) -> results.add(bundle.getParcelable(KEY)));
        ChooseOptionBottomSheetFragment fragment = new ChooseOptionBottomSheetFragment();
        Bundle args = new Bundle();
        // The sheet gets its option type through this argument key.
        args.putParcelable("BUNDLE_INITIAL_ARGS", new ChooseOptionBottomSheetArgs(AssignTimeoutOptionsBottomSheetType.INSTANCE));
        fragment.setArguments(args);
        fragment.show(activity.getSupportFragmentManager(), "options");
        shadowOf(Looper.getMainLooper()).idle();
        sheet = fragment.requireView();
    }

    @Test
    public void showsTheTimeoutRowsAndAChosenRowAnswersWithItsAction() {
        RecyclerView list = sheet.findViewById(R.id.options);
        assertEquals(List.of(activity.getString(R.string.back), activity.getString(R.string.choose_timeout_duration),
                activity.getString(R.string.for_ten_minutes), activity.getString(R.string.for_hour),
                activity.getString(R.string.until_the_end_of_stream)), titles(list));

        row(list, R.string.for_hour).performClick();
        // Idling the looper delivers the fragment result to the listener before the assertion
        // runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(AssignTimeoutActions.ForHour.INSTANCE), results);
    }

    @Test
    public void tappingTheCaptionRowWithoutActionAnswersNothing() {
        View caption = row(sheet.findViewById(R.id.options), R.string.choose_timeout_duration);

        // The caption is tapped with touch events rather than performClick. If it answered,
        // results would hold two entries instead of only ForTenMinutes.
        tap(caption);
        tap(row(sheet.findViewById(R.id.options), R.string.for_ten_minutes));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(AssignTimeoutActions.ForTenMinutes.INSTANCE), results);
    }

    @Test
    public void closingAnswersCancel() {
        sheet.findViewById(R.id.close).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(OptionActions.Cancel.INSTANCE), results);
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down event and then an up event 10 ms later, both at (1, 1), which is the pair a tap
        // needs.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /**
     * Matches each row by its title text, resolved from the string id, and fails if no attached
     * row has that title.
     */
    private View row(RecyclerView list, int title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.title)).getText().toString().equals(activity.getString(title))) {
                return row;
            }
        }
        throw new AssertionError("no row " + activity.getString(title));
    }
}

/*
 * Drives BoxBottomSheetView directly on an inflated box sheet layout. Each test renders one or two
 * store states, checks the visibility and text of the sheet's views, and clicks buttons to check
 * which events are sent. setUp builds a fresh binding, view and observer before every test. The
 * observer appends each event in order, so a test compares the whole list at once.
 */
package boxes.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.arkivanov.mvikotlin.core.rx.Observer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import boxes.BoxBottomSheetType;
import live.sollevel.boxes.domain.BoxBottomSheetStore;
import live.sollevel.models.domain.boxes.Product;
import live.vkplay.app.R;
import live.vkplay.boxes.databinding.FragmentBoxBottomSheetBinding;

/** The box sheet's screen: BoxBottomSheetView and its renderer show the store's state and send its events. */
@RunWith(RobolectricTestRunner.class)
public class BoxBottomSheetViewTest {

    private FragmentBoxBottomSheetBinding binding;
    private BoxBottomSheetView view;
    /**
     * JUnit creates a new instance for each test, so events from one test never reach another.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        // A MaterialComponents theme is wrapped around the application so the layout's Material
        // views can inflate.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        binding = FragmentBoxBottomSheetBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_box_bottom_sheet, null));
        // The view reads the binding through a supplier, so it works on this binding without a
        // fragment.
        view = new BoxBottomSheetView(() -> binding);
        view.events(new Observer<Object>() {
            @Override
            public void onNext(Object value) {
                events.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Arguments follow the State constructor's order: loading, error, type, products, then a
     * string.
     */
    private static BoxBottomSheetStore.State state(boolean loading, boolean error, BoxBottomSheetType type, List<Product> products) {
        return new BoxBottomSheetStore.State(loading, error, type, products, "");
    }

    @Test
    public void errorShowsTheErrorLayoutAndRetrySendsRetry() {
        view.render(state(false, true, BoxBottomSheetType.BOXES_DETAIL, List.of()));

        // An error hides the title, button and list but keeps the close control visible.
        assertEquals(View.VISIBLE, binding.errorLayout.root.getVisibility());
        assertEquals(View.GONE, binding.title.getVisibility());
        assertEquals(View.GONE, binding.boxBottomSheetButton.getVisibility());
        assertEquals(View.GONE, binding.boxesRecyclerView.getVisibility());
        assertEquals(View.VISIBLE, binding.close.getVisibility());

        binding.errorLayout.retryButton.performClick();
        assertEquals(List.of(BoxBottomSheetStore.BoxBottomSheetEvent.RetryEvent.INSTANCE), events);
    }

    @Test
    public void oneReceivedBoxShowsItAloneAndTheButtonGoesToTheShop() {
        // With one product of the ready type, the single-box group shows that product's name
        // instead of the list.
        view.render(state(false, false, BoxBottomSheetType.BOX_READY, List.of(new Product(1, "", "Gold box"))));

        assertEquals(View.GONE, binding.errorLayout.root.getVisibility());
        assertEquals("Gold box", binding.boxDescription.getText().toString());
        assertEquals(View.VISIBLE, binding.groupOneBox.getVisibility());
        assertEquals(View.GONE, binding.boxesRecyclerView.getVisibility());
        assertEquals(binding.getRoot().getContext().getString(R.string.box_received), binding.title.getText().toString());
        assertEquals(binding.getRoot().getContext().getString(R.string.go_to_shop), binding.boxBottomSheetButton.getText().toString());

        // The main button sends the shop event and close sends the back event, in click order.
        binding.boxBottomSheetButton.performClick();
        binding.close.performClick();
        assertEquals(List.of(BoxBottomSheetStore.BoxBottomSheetEvent.GoToShopEvent.INSTANCE, BoxBottomSheetStore.BoxBottomSheetEvent.BackEvent.INSTANCE), events);
    }

    @Test
    public void severalBoxesShowTheListAndLoadingHidesIt() {
        view.render(state(false, false, BoxBottomSheetType.BOXES_DETAIL,
                List.of(new Product(1, "", "Gold box"), new Product(2, "", "Silver box"))));

        assertEquals(View.VISIBLE, binding.boxesRecyclerView.getVisibility());
        assertEquals(View.GONE, binding.groupOneBox.getVisibility());
        assertEquals(binding.getRoot().getContext().getString(R.string.boxes), binding.title.getText().toString());

        // Rendering a loading state after the list state checks that a later render replaces what
        // the earlier one showed.
        view.render(state(true, false, BoxBottomSheetType.BOXES_DETAIL, List.of()));
        assertEquals(View.GONE, binding.boxesRecyclerView.getVisibility());
        assertEquals(View.GONE, binding.close.getVisibility());
        assertTrue(binding.boxBottomSheetButton.getVisibility() == View.VISIBLE);
        assertFalse(binding.errorLayout.root.getVisibility() == View.VISIBLE);
    }

    @Test
    public void retryAfterErrorShowsTheTitleWhileLoading() {
        // The error render hides the title; the following loading render must make it visible
        // again.
        view.render(state(false, true, BoxBottomSheetType.BOX_READY, List.of()));
        view.render(state(true, false, BoxBottomSheetType.BOX_READY, List.of()));
        assertEquals(View.VISIBLE, binding.title.getVisibility());
    }
}

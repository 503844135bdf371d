/*
 * Inflates the records fragment layout into a binding, hands RecordsViewImpl a supplier of it, and
 * starts recording every event the view emits before anything is rendered. Each test renders a
 * RecordsStore.State built with the same args, then reads either the first laid-out row or the
 * layout manager's scroll flag. The two states differ in the loading flag and in their items: a
 * record row in one, loading shimmers in the other.
 */
package app.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.dravotra.mvitemplate.databinding.FragmentRecordsBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.binding.items.ItemRecordStreamBinding;
import app.subscription.PriceTier;
import app.ui.ViewExtensionsKt;
import content.ContentType;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.record.Record;
import live.sollevel.models.domain.user.BaseUser;
import live.sollevel.records.domain.RecordsStore;
import live.sollevel.records.presentation.delegate.RecordItem;
import live.vkplay.app.R;
import live.vkplay.models.presentation.args.blog.ArgsCommon;

/**
 * Past broadcasts, the phone page's list: RecordsViewImpl shows the store's records, a tap on a row opens
 * the record, its button asks for the record's options, and a loading state stops the list from scrolling.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsViewImplTest {

    private FragmentRecordsBinding binding;
    private RecordsViewImpl view;
    private final List<Object> events = new ArrayList<>();
    private final ArgsCommon.BlogArgs args = new ArgsCommon.BlogArgs.BlogArgsDefault("tester", ContentType.RECORD, null);

    @Before
    public void setUp() {
        // Wraps the application in a Material Components theme so the inflated widgets get that
        // theme's attributes.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        binding = FragmentRecordsBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_records, null));
        // The view reaches its views only through this supplier, which always returns the binding
        // built above.
        view = new RecordsViewImpl(() -> binding);
        // Subscribed before any render, so no event sent from a click is lost.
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

    @Test
    public void recordsShowAndTheirRowAndButtonSendTheirActions() {
        Record record = record();
        view.render(new RecordsStore.State(args, false, List.of(new RecordItem.RecordContent(record, false, false)), null, "", false));
        ItemRecordStreamBinding row = firstRow();

        assertEquals("Tester", row.ownerName.getText().toString());
        assertEquals("Test record", row.title.getText().toString());
        assertTrue(view.layoutManager.scrollEnabled);

        row.root.performClick();
        // The rows share one debounce clock; the second tap comes after it.
        ViewExtensionsKt.lastClickTime = 0L;
        // The button's action carries the record's id, 204, which record() sets.
        row.actionButton.performClick();
        // Order matters: the row tap comes first, then the button.
        assertEquals(List.of(new RecordsStore.Action.NavigationAction.OpenRecord(record),
                new RecordsStore.Action.NavigationAction.OpenOptionsBottomSheet(204L)), events);
    }

    @Test
    public void loadingStopsScrolling() {
        view.render(new RecordsStore.State(args, true, List.of(RecordItem.LoadingShimmers.INSTANCE), null, "", false));

        assertFalse(view.layoutManager.scrollEnabled);
    }

    private ItemRecordStreamBinding firstRow() {
        RecyclerView list = binding.recyclerView;
        // Runs the work that render queued on the main looper before the list is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // A RecyclerView binds rows only during layout, so the list is measured and laid out at a
        // fixed 1080 by 1920 size. Without this, findViewHolderForAdapterPosition would return
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (ItemRecordStreamBinding) ((AdapterDelegateViewBindingViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding();
    }

    private static Record record() {
        // The owner is the BaseUser named Tester, which is the name the row shows.
        Blog blog = new Blog(1L, "tester", false, new BaseUser("1", "Tester"), true, PriceTier.FREE, false, 0L, null, "", false, "", "",
                false);
        // Id 204 and the title Test record are the values the first test asserts.
        return new Record(204L, "204", null, blog, "Test record", null, "", new Record.RecordCount(0L, 0L), 0L, 0L, false, null, null,
                new AccessRestrictions(new AccessRestrictions.Display(true)), null, 0L, "");
    }
}

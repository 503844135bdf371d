/*
 * Drives RecordsListPresenter with hand-built RecordsStore states on a real grid view in
 * Robolectric, with no fragment around it. The presenter gets its binding from a supplier that
 * wraps a ConstraintLayout and the grid, and render() fills the grid's adapter. Events collected
 * through the Observer passed to events() show what a card click sends. The first test binds a
 * card by hand and clicks it. The second renders an empty placeholder and then two records, and
 * lays the grid out to check that both cards sit in one row.
 */
package records2;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.binding.items.ItemTvStreamBinding;
import chat.ui.StreamChatTest;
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
import live.vkplay.commonui.sidebar.CustomTopFocusVerticalGridView;
import live.vkplay.models.presentation.args.blog.ArgsCommon;
import viewbindings.ConstraintGridBinding;

/**
 * Past broadcasts, the TV grid: RecordsListPresenter puts the store's records in its grid as record cards
 * without the live widgets, and a click on a card opens its record.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsListPresenterTest {

    @Test
    public void aRecordShowsAsACardWhoseClickOpensIt() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        // The grid is added to a parent because the binding pairs them as root and grid.
        CustomTopFocusVerticalGridView grid = new CustomTopFocusVerticalGridView(context, null);
        ConstraintLayout root = new ConstraintLayout(context);
        root.addView(grid);
        ConstraintGridBinding binding = new ConstraintGridBinding(root, grid);
        // The supplier returns the same binding on every call, so every render works on this one
        // grid.
        RecordsListPresenter presenter = new RecordsListPresenter(() -> binding);
        List<Object> events = new ArrayList<>();
        presenter.events(new Observer<Object>() {
            @Override
            public void onNext(Object value) {
                events.add(value);
            }

            @Override
            public void onComplete() {
            }
        });
        Record record = record();

        // The state holds one RecordContent item, and the adapter is expected to hold exactly one
        // entry for it.
        presenter.render(new RecordsStore.State(new ArgsCommon.BlogArgs.BlogArgsDefault("tester", ContentType.RECORD, null), false,
                List.of(new RecordItem.RecordContent(record, false, false)), null, "", false));
        RecyclerView.Adapter adapter = grid.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // Nothing is laid out here, so the view holder is created and bound by hand through the
        // adapter for position 0, which runs the card delegate directly.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        // The raw casts go through the adapter-delegates view-binding holder to reach the card's
        // ItemTvStreamBinding.
        ItemTvStreamBinding card = (ItemTvStreamBinding) ((AdapterDelegateViewBindingViewHolder) holder).getBinding();

        assertEquals("Test record", card.title.getText().toString());
        assertEquals("Tester", card.ownerName.getText().toString());
        assertEquals(View.GONE, card.liveTag.getVisibility());
        // The card's click is checked against the app-wide last-click time. Setting that time to 0
        // keeps a click made earlier in the same process from swallowing this one.
        ViewExtensionsKt.lastClickTime = 0L;
        card.root.performClick();
        // The list must equal exactly one OpenRecord, so any other event emitted during render or
        // the click fails the check.
        assertEquals(List.of(new RecordsStore.Action.NavigationAction.OpenRecord(record)), events);
    }

    /** Records that come after an empty result fill the grid's three columns again, not one. */
    @Test
    public void recordsAfterTheEmptyPlaceholderShowInThreeColumns() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        CustomTopFocusVerticalGridView grid = new CustomTopFocusVerticalGridView(context, null);
        ConstraintLayout root = new ConstraintLayout(context);
        root.addView(grid);
        // Here the supplier builds a new binding on each call, but always over the same root and
        // grid.
        RecordsListPresenter presenter = new RecordsListPresenter(() -> new ConstraintGridBinding(root, grid));
        ArgsCommon.BlogArgs args = new ArgsCommon.BlogArgs.BlogArgsDefault("tester", ContentType.RECORD, null);

        // The placeholder render comes first on purpose: the layout the grid takes after it must
        // not remain once records arrive.
        presenter.render(new RecordsStore.State(args, false, List.of(RecordItem.EmptyPlaceholder.INSTANCE), null, "", false));
        presenter.render(new RecordsStore.State(args, false,
                List.of(new RecordItem.RecordContent(record(), false, false), new RecordItem.RecordContent(record(), false, false)), null, "", false));
        // The count is polled rather than read at once, because the second render's items may
        // reach the adapter after render() returns.
        StreamChatTest.waitUntil(() -> grid.getAdapter().getItemCount() == 2);
        // The grid is measured exactly at 1200 by 2000 pixels and laid out to place the children.
        // With three columns the first two cards share a row and so the same top. With one column
        // the second card would sit below the first.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1200, 2000);

        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
    }

    /**
     * Both calls build equal records with id 204 and title "Test record". The card shows "Tester"
     * as the owner name, which the first test expects.
     */
    private static Record record() {
        Blog blog = new Blog(1L, "tester", false, new BaseUser("1", "Tester"), true, PriceTier.FREE, false, 0L, null, "", false, "", "",
                false);
        return new Record(204L, "204", null, blog, "Test record", null, "", new Record.RecordCount(0L, 0L), 0L, 0L, false, null, null,
                new AccessRestrictions(new AccessRestrictions.Display(true)), null, 0L, "");
    }
}

/*
 * Renders DashboardModel values through DashboardTvPresenter into a TV dashboard layout inflated
 * under Robolectric. It then drives the nested RecyclerView adapters by hand, creating and binding
 * view holders to read their view bindings. The observer registered in setUp collects presenter
 * events into the events list, so each test asserts exactly what a click or retry emitted. Cards
 * inside list rows are reached through cardOfFirstRow, which binds the outer list's first row,
 * checks how many cards it holds and binds one of them.
 */
package app.dashboard.tv;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.rx.Observer;
import com.dravotra.mvitemplate.databinding.FragmentTvDashboardBinding;
import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.binding.items.ItemTvStreamBinding;
import app.binding.items.TvHeadingBinding;
import app.binding.items.TvListBinding;
import app.binding.items.ItemTvViewAllBinding;
import app.subscription.PriceTier;
import app.ui.ViewExtensionsKt;
import ui.binding2.SideBarTabsBinding;
import dashboard5.DashboardModel;
import live.sollevel.dashboard.domain.store.DashboardStore;
import live.sollevel.models.domain.dashboard.Blog;
import live.sollevel.models.domain.dashboard.DashboardBlock;
import live.sollevel.models.domain.dashboard.DashboardCategory;
import live.sollevel.models.domain.access.AccessRestrictions;
import live.sollevel.models.domain.record.Record;
import live.vkplay.dashboard.databinding.ItemTvCategoryBinding;
import live.sollevel.models.domain.user.BaseUser;
import live.vkplay.app.R;
import live.vkplay.commonui.error.FullScreenError;

/**
 * Dashboard on TV: the TV view shows the store's blocks as rows, without the phone's top buttons; a
 * channel card in a streams row opens its stream, a category card in a categories row its category, a record card in a records row its record and its last card the whole list; a group row
 * shows one tab per group and the picked group's cards; a failed load shows the error view, whose retry asks the store
 * for the failed blocks again.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTvPresenterTest {

    /**
     * Re-inflated in setUp before each test; the presenter reads it only through the supplier
     * lambda, so it must be assigned before any render.
     */
    private FragmentTvDashboardBinding binding;
    private DashboardTvPresenter presenter;
    /**
     * Every event the presenter emits, in order; JUnit builds a new test instance per test, so the
     * list starts empty each time.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        // The layout holds Material widgets such as TabLayout, which need a MaterialComponents
        // theme to inflate, so the application context is wrapped in one.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_DayNight);
        binding = FragmentTvDashboardBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_tv_dashboard, null));
        // The presenter receives the binding through a supplier instead of the binding itself.
        presenter = new DashboardTvPresenter(() -> binding);
        // Subscribing before any render means every event from the clicks and the retry below
        // lands in events.
        presenter.events(new Observer<Object>() {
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
    public void blocksShowAsRowsWithoutTheTopButtons() {
        // Two blocks go in but the adapter is expected to hold one item: the top-buttons loading
        // block is dropped and only the heading becomes a row.
        presenter.render(new DashboardModel(List.of(new DashboardBlock.LoadingBlock.TopButtonsBlockLoading("buttons"),
                new DashboardBlock.Heading("heading", "Popular now", false)), null, false, true));

        RecyclerView content = (RecyclerView) binding.content;
        RecyclerView.Adapter adapter = content.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // Creating and binding the holder directly yields the row's view binding without relying
        // on a layout pass of the RecyclerView.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(content, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        TvHeadingBinding heading = (TvHeadingBinding) ((AdapterDelegateViewBindingViewHolder) holder).getBinding();
        assertEquals("Popular now", heading.title.getText().toString());
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, binding.error.getVisibility());
    }

    @Test
    public void aChannelCardInAStreamsRowOpensItsStream() {
        Blog blog = new Blog(1L, "tester", false, new BaseUser("1", "Tester"), false, PriceTier.FREE, false, 0L, null, "", false, "", "",
                false);
        presenter.render(new DashboardModel(List.of(new DashboardBlock.Streams("live", "Live", false, null, List.of(blog), "")), null,
                false, true));

        // The streams block is built with false as its third argument and one blog, and its row is
        // expected to hold exactly one card.
        ItemTvStreamBinding card = (ItemTvStreamBinding) firstCardOfFirstRow(1);
        assertEquals("Tester", card.ownerName.getText().toString());

        // lastClickTime is static and shared across tests and clicks; zeroing it keeps an earlier
        // click's time from affecting whether this click is handled.
        ViewExtensionsKt.lastClickTime = 0L;
        card.root.performClick();
        // The event carries the same Blog instance that was rendered, compared by equals.
        assertEquals(List.of(new DashboardStore.Event.OpenStreamEvent(blog)), events);
    }

    @Test
    public void aCategoryCardInACategoriesRowOpensItsCategory() {
        DashboardCategory category = new DashboardCategory(7L, "7", "Chess", 12L, "", false, false, false);
        presenter.render(new DashboardModel(List.of(new DashboardBlock.Categories("categories", "Categories", true, null, List.of(category), "")),
                null, false, true));

        // Two cards expected here: the category's card plus one more, with this block built with
        // true where the streams block used false.
        ItemTvCategoryBinding card = (ItemTvCategoryBinding) firstCardOfFirstRow(2);
        assertEquals("Chess", card.title.getText().toString());

        ViewExtensionsKt.lastClickTime = 0L;
        // The category card's clickable view is rootView, not root as on the stream card.
        card.rootView.performClick();
        assertEquals(List.of(new DashboardStore.Event.OpenCategoryEvent(category)), events);
    }

    @Test
    public void aRecordCardInARecordsRowOpensItsRecordAndItsLastCardShowsAll() {
        Blog blog = new Blog(1L, "tester", false, new BaseUser("1", "Tester"), false, PriceTier.FREE, false, 0L, null, "", false, "", "",
                false);
        // The record's blog owner is the "Tester" user, so its card shows that owner name.
        Record record = new Record(204L, "204", null, blog, "Test record", null, "", new Record.RecordCount(0L, 0L), 0L, 0L, false, null,
                null, new AccessRestrictions(new AccessRestrictions.Display(true)), null, 0L, "");
        presenter.render(new DashboardModel(List.of(new DashboardBlock.Records("records", "Records", true, null, List.of(record), "")),
                null, false, true));

        // The record's card, then the row's "show all" card, which asks for the whole list.
        ItemTvStreamBinding card = (ItemTvStreamBinding) firstCardOfFirstRow(2);
        assertEquals("Tester", card.ownerName.getText().toString());

        ViewExtensionsKt.lastClickTime = 0L;
        card.root.performClick();
        // Position 1 is the card after the single record; cardOfFirstRow binds a fresh row holder,
        // so this binding comes from a new bind of the same row.
        ItemTvViewAllBinding showAll = (ItemTvViewAllBinding) cardOfFirstRow(2, 1);
        showAll.root.performClick();
        // Events keep click order: first the record opens, then ShowAllEvent names the block by
        // its id "records".
        assertEquals(List.of(new DashboardStore.Event.OpenRecordStreamEvent(record), new DashboardStore.Event.ShowAllEvent("records")), events);
    }

    @Test
    public void aGroupRowShowsItsTabsAndTheFirstGroupsCards() {
        DashboardCategory chess = new DashboardCategory(7L, "7", "Chess", 12L, "", false, false, false);
        DashboardCategory jazz = new DashboardCategory(8L, "8", "Jazz", 3L, "", false, false, false);
        // Two category groups inside one GroupBlock; the selected tab is later expected to be 0,
        // the same value as the block's last argument.
        presenter.render(new DashboardModel(List.of(new DashboardBlock.GroupBlock("group", "Group", List.of(
                new DashboardBlock.Categories("games", "Games", false, null, List.of(chess), ""),
                new DashboardBlock.Categories("music", "Music", false, null, List.of(jazz), "")), 0)), null, false, true));

        RecyclerView content = (RecyclerView) binding.content;
        RecyclerView.Adapter adapter = content.getAdapter();
        RecyclerView.ViewHolder rowHolder = adapter.createViewHolder(content, adapter.getItemViewType(0));
        adapter.bindViewHolder(rowHolder, 0);
        // A group row binds SideBarTabsBinding rather than TvListBinding, so it is walked here
        // directly instead of through cardOfFirstRow.
        SideBarTabsBinding row = (SideBarTabsBinding) ((AdapterDelegateViewBindingViewHolder) rowHolder).getBinding();
        TabLayout tabs = row.tabLayout;
        assertEquals(View.VISIBLE, tabs.getVisibility());
        // One tab per inner block, titled with each block's title in list order.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Games", tabs.getTabAt(0).getText().toString());
        assertEquals("Music", tabs.getTabAt(1).getText().toString());
        assertEquals(0, tabs.getSelectedTabPosition());

        // The side list holds only the selected group's cards: one card, Chess, and none for Jazz.
        RecyclerView.Adapter cards = row.sideBar.getAdapter();
        assertEquals(1, cards.getItemCount());
        RecyclerView.ViewHolder cardHolder = cards.createViewHolder(row.sideBar, cards.getItemViewType(0));
        cards.bindViewHolder(cardHolder, 0);
        ItemTvCategoryBinding card = (ItemTvCategoryBinding) ((AdapterDelegateViewBindingViewHolder) cardHolder).getBinding();
        assertEquals("Chess", card.title.getText().toString());
    }

    @Test
    public void anErrorReplacesTheListAndItsRetryReloadsTheFailedBlocks() {
        // An empty block list with a NoInternet error.
        presenter.render(new DashboardModel(List.of(), FullScreenError.NoInternet.INSTANCE, false, true));

        assertEquals(View.GONE, binding.content.getVisibility());
        assertEquals(View.VISIBLE, binding.error.getVisibility());
        // The retry listener is a Kotlin function; invoking it acts like tapping retry and must
        // produce exactly one retry event.
        binding.error.getOnRetryListener().invoke();
        assertEquals(List.of(DashboardStore.Event.RetryLoadingFailedBlocksEvent.INSTANCE), events);
    }

    /** Binds the first row of the dashboard list and the first card in it; checks the row's card count. */
    private Object firstCardOfFirstRow(int cardCount) {
        // Position 0 is the first card of the row.
        return cardOfFirstRow(cardCount, 0);
    }

    /** Binds the first row of the dashboard list and its card at the position; checks the row's card count. */
    private Object cardOfFirstRow(int cardCount, int position) {
        RecyclerView content = (RecyclerView) binding.content;
        RecyclerView.Adapter adapter = content.getAdapter();
        RecyclerView.ViewHolder rowHolder = adapter.createViewHolder(content, adapter.getItemViewType(0));
        adapter.bindViewHolder(rowHolder, 0);
        // The cast to TvListBinding means only list rows (streams, categories, records) can pass
        // through here; a group row would throw ClassCastException.
        RecyclerView row = ((TvListBinding) ((AdapterDelegateViewBindingViewHolder) rowHolder).getBinding()).root;
        RecyclerView.Adapter cards = row.getAdapter();
        // The count is checked before binding, so a row of the wrong size fails on the count and
        // not on a bad position.
        assertEquals(cardCount, cards.getItemCount());
        RecyclerView.ViewHolder cardHolder = cards.createViewHolder(row, cards.getItemViewType(position));
        cards.bindViewHolder(cardHolder, position);
        return ((AdapterDelegateViewBindingViewHolder) cardHolder).getBinding();
    }
}

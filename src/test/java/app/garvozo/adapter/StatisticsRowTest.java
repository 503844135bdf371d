/*
 * Registers a statistics-row delegate on a GarvoZoAdapterDelegate and sets one Statistics item.
 * The test creates and binds the holder directly, then finds each of the four statistics cards by
 * id and checks its count. The four counts differ from one another, so a card that showed another
 * card's value would fail its check.
 */
package app.garvozo.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.chat.garvozo2.GarvoZoItemsComparator;
import app.ui.DiffItemCallbackKt;
import binding.GarvoZoStatisticsBinding;
import live.vkplay.chat.presentation.garvozo.GarvoZoAdapterDelegate;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;
import live.sollevel.chat.presentation.garvozo.views.ItemInfoStatisticsCard;
import live.vkplay.app.R;

/**
 * The user card's statistics row, registered in the sheet's adapter as GarvoZoBottomSheet registers it: each card shows its own count.
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsRowTest {

    @Test
    public void eachCardShowsItsOwnCount() {
        GarvoZoAdapterDelegate adapter = new GarvoZoAdapterDelegate(DiffItemCallbackKt.createDiffItemCallback(GarvoZoItemsComparator.INSTANCE, null, null, 6));
        adapter.getDelegatesManager().addDelegate(new DslViewBindingListAdapterDelegate<>(GarvoZoStatisticsBinder.INSTANCE, new StatisticsPredicate(3),
                StatisticsDelegateFactory.INSTANCE, ActionInflater.INSTANCE));
        // By the asserts below, these map to messages 5, timeouts 2, bans 1 and gifts 3.
        adapter.setItems(List.of(new GarvoZoItem.Statistics(5, 2, 1, 3)));

        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        GarvoZoStatisticsBinding row = (GarvoZoStatisticsBinding) ((AdapterDelegateViewBindingViewHolder<?, ?>) holder).getBinding();
        // Each lookup uses the card's own id, so the test checks which value lands in which card,
        // not just that the values appear.
        assertEquals(5, card(row, R.id.item_info_statistics_messages).getCount());
        assertEquals(2, card(row, R.id.item_info_statistics_timeouts).getCount());
        assertEquals(1, card(row, R.id.item_info_statistics_bans).getCount());
        assertEquals(3, card(row, R.id.item_info_statistics_gifts).getCount());
    }

    /**
     * findViewById searches only the row's root. If the id is missing, the result is null and the
     * caller's getCount throws.
     */
    private static ItemInfoStatisticsCard card(GarvoZoStatisticsBinding row, int id) {
        return row.getRoot().findViewById(id);
    }
}

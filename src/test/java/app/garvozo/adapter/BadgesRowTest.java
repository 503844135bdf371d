/*
 * Builds a GarvoZoAdapterDelegate and registers one view-binding delegate for badge rows. It sets
 * a single Badges item holding two image URLs, then creates and binds the holder directly, with no
 * RecyclerView. The test then reads the row's nested SmilesAdapter and expects the same URLs in
 * the same order.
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
import binding.RecyclerContainerBinding;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;
import live.vkplay.chat.presentation.garvozo.GarvoZoAdapterDelegate;

/**
 * The user card's badge row: the card's badge and role images in a nested grid, with the row delegate
 * GarvoZoBottomSheet registers for it.
 */
@RunWith(RobolectricTestRunner.class)
public class BadgesRowTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void badgesRowShowsEachBadge() {
        GarvoZoAdapterDelegate adapter = new GarvoZoAdapterDelegate(DiffItemCallbackKt.createDiffItemCallback(GarvoZoItemsComparator.INSTANCE, null, null, 6));
        // The raw Function1 cast lets ViewerActionsInflater be passed where the delegate expects a
        // function.
        adapter.getDelegatesManager().addDelegate(new DslViewBindingListAdapterDelegate(BadgesListInflater.INSTANCE, new IconsItemMatcher(3),
                SmilesListDelegate.INSTANCE, (kotlin.jvm.functions.Function1) ViewerActionsInflater.INSTANCE));
        adapter.setItems(List.of(new GarvoZoItem.Badges(List.of("https://localhost/badge.png", "https://localhost/role.png"))));

        // The FrameLayout serves only as the parent for inflating the row. getItemViewType(0)
        // picks the delegate whose matcher accepts the Badges item.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        RecyclerContainerBinding row = (RecyclerContainerBinding) ((AdapterDelegateViewBindingViewHolder<?, ?>) holder).getBinding();
        // The nested grid's adapter must hold the item's URL list unchanged, so a dropped or
        // reordered badge fails this check.
        assertEquals(List.of("https://localhost/badge.png", "https://localhost/role.png"),
                ((SmilesAdapter) row.recyclerView.getAdapter()).getItems());
    }
}

/*
 * Registers a header-row delegate on a GarvoZoAdapterDelegate, with an init function that attaches
 * HeaderBindingDelegate as the holder's bind step. The test sets one SUBSCRIBER Header item,
 * creates and binds its holder directly, then checks the name, the icon visibility and the three
 * description texts. Because holder creation runs init and bindViewHolder then runs the registered
 * bind step, the texts are filled by the time the asserts read them.
 */
package app.garvozo.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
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
import binding.GarvoZoHeaderBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import live.boosty.presentation.stream.garvozo.GarvoZoItem;
import live.boosty.presentation.stream.utils.TimeMapper;
import live.vkplay.chat.presentation.garvozo.GarvoZoAdapterDelegate;

/**
 * The user card's header row: a subscriber's name, level, follow and subscription durations.
 * The holder is set up as GarvoZoHeaderDelegate does (less its close click, whose handler waits on the sheet).
 */
@RunWith(RobolectricTestRunner.class)
public class HeaderRowTest {

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void subscriberShowsLevelAndDurations() {
        GarvoZoAdapterDelegate adapter = new GarvoZoAdapterDelegate(DiffItemCallbackKt.createDiffItemCallback(GarvoZoItemsComparator.INSTANCE, null, null, 6));
        // Runs once when the holder is created. holder.bind stores HeaderBindingDelegate, built
        // with a TimeMapper on the holder's context, as the step run on each bind.
        Function1<AdapterDelegateViewBindingViewHolder<GarvoZoItem.Header, GarvoZoHeaderBinding>, Unit> init = holder -> {
            holder.bind((Function1) new HeaderBindingDelegate(holder, new TimeMapper(holder.getContext())));
            return Unit.INSTANCE;
        };
        adapter.getDelegatesManager().addDelegate(new DslViewBindingListAdapterDelegate(GarvoZoHeaderBinder.INSTANCE, new HeaderPredicate(3), init, HeaderInflater.INSTANCE));
        // The 400 and 10 values are the durations behind the "Following for" and "Subscribed for"
        // texts checked below. "Gold" feeds the level text.
        adapter.setItems(List.of(new GarvoZoItem.Header(7L, "Anna", "", 0xFF336699, 400, 10, "Gold",
                GarvoZoItem.Header.ViewerTypeLevel.SUBSCRIBER)));

        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        GarvoZoHeaderBinding row = (GarvoZoHeaderBinding) ((AdapterDelegateViewBindingViewHolder<?, ?>) holder).getBinding();
        assertEquals("Anna", row.name.getText().toString());
        // For a SUBSCRIBER, the level icon is expected to be shown.
        assertEquals(View.VISIBLE, row.icon.getVisibility());
        assertEquals("Level Gold", row.description1.getText().toString());
        // The expected texts are what TimeMapper must make of 400 and 10: "1 year 1 month" and
        // "Less than a month".
        assertEquals("Following for 1 year 1 month", row.description2.getText().toString());
        assertEquals("Subscribed for Less than a month", row.description3.getText().toString());
    }
}

/*
 * On each bind, gives the chip of the block's current stream filter the
 * tablet_top_level_buttons_padding stroke width and the other two chips tablet_null_padding.
 * invoke reads binding and item from the holder at call time, so the styling matches the block now
 * shown; the payload list is only null-checked.
 */
package topbuttons;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding2.TopButtonsBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;
import live.sollevel.models.domain.dashboard.DashboardBlock;

/**
 * Marks the chip of the block's selected stream filter with a stroke.
 */
public final class TopButtonsStyler extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<DashboardBlock.TopButtonsBlock, TopButtonsBinding> holder;

    public TopButtonsStyler(final AdapterDelegateViewBindingViewHolder<DashboardBlock.TopButtonsBlock, TopButtonsBinding> holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(final Object it) {
        Intrinsics.checkNotNullParameter((List) it, "it");
        return tabletTopButtonsStyler(holder.getBinding(), holder.getItem());
    }

    private Unit tabletTopButtonsStyler(TopButtonsBinding binding, final DashboardBlock.TopButtonsBlock blockItem) {
        // Each case sets all three chips, so a reused row drops the stroke of an earlier
        // selection; e.g. ordinal 1 strokes games and clears all streams and lifestyle.
        switch (blockItem.getStreamFilterType().ordinal()) {
            case 0:
                binding.allStreams.setChipStrokeWidthResource(R.dimen.tablet_top_level_buttons_padding);
                binding.lifestyle.setChipStrokeWidthResource(R.dimen.tablet_null_padding);
                binding.games.setChipStrokeWidthResource(R.dimen.tablet_null_padding);
                break;
            case 1:
                binding.allStreams.setChipStrokeWidthResource(R.dimen.tablet_null_padding);
                binding.lifestyle.setChipStrokeWidthResource(R.dimen.tablet_null_padding);
                binding.games.setChipStrokeWidthResource(R.dimen.tablet_top_level_buttons_padding);
                break;
            case 2:
                binding.allStreams.setChipStrokeWidthResource(R.dimen.tablet_null_padding);
                binding.lifestyle.setChipStrokeWidthResource(R.dimen.tablet_top_level_buttons_padding);
                binding.games.setChipStrokeWidthResource(R.dimen.tablet_null_padding);
                break;
            // Any other ordinal leaves all three strokes as they were; the portal button is never
            // touched.
            default:
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback for a chosen quality item. It applies the item to the bound player, hides the quality
 * choice panel, resets the list selection to position 1 and calls the fragment's
 * saveChatVisibility. With no bound view it does nothing.
 */
package app.stream.player;

import android.view.View;

import app.stream.databinding.StreamBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.sollevel.player.presentation.player.PlayerItem;

public final class QualityItemSelectedHandler extends Lambda<Unit> implements Function1<PlayerItem.QualityItem, Unit> {
    public final FullscreenPlayerController presenter;

    public QualityItemSelectedHandler(FullscreenPlayerController view) {
        super(1);
        this.presenter = view;
    }

    @Override
    public final Unit invoke(PlayerItem.QualityItem qualityItem) {
        Intrinsics.checkNotNullParameter(qualityItem, "it");
        FullscreenPlayerController view = this.presenter;
        StreamBinding streamBinding = view.binding.invoke();
        if (streamBinding != null) {
            streamBinding.player.setQualityItem(qualityItem);
            View qualityChoiceLayout = streamBinding.qualityChoiceLayout;
            Intrinsics.checkNotNullExpressionValue(qualityChoiceLayout, "qualityChoiceLayout");
            qualityChoiceLayout.setVisibility(8);
            // Position 1 is the same reset PlayerSpeedSelectedHandler uses, so the list is left at
            // the same row whichever kind of item was picked.
            streamBinding.qualityList.setSelectedPosition(1);
            view.fragment.saveChatVisibility();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback for a chosen playback speed. It applies the speed to the bound player, hides the
 * quality choice panel, resets the list selection to position 1 and calls the fragment's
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

public final class PlayerSpeedSelectedHandler extends Lambda<Unit> implements Function1<PlayerItem.SpeedItem, Unit> {
    public final FullscreenPlayerController presenter;

    public PlayerSpeedSelectedHandler(FullscreenPlayerController view) {
        super(1);
        this.presenter = view;
    }

    @Override
    public final Unit invoke(PlayerItem.SpeedItem speedItem) {
        Intrinsics.checkNotNullParameter(speedItem, "it");
        FullscreenPlayerController view = this.presenter;
        StreamBinding streamBinding = view.binding.invoke();
        if (streamBinding != null) {
            streamBinding.player.setPlayerSpeedItem(speedItem);
            View qualityChoiceLayout = streamBinding.qualityChoiceLayout;
            Intrinsics.checkNotNullExpressionValue(qualityChoiceLayout, "qualityChoiceLayout");
            // 8 is View.GONE, so the panel no longer takes layout space.
            qualityChoiceLayout.setVisibility(8);
            // These are the same steps QualityItemSelectedHandler runs after applying its item, so
            // both selections leave the panel in the same state.
            streamBinding.qualityList.setSelectedPosition(1);
            view.fragment.saveChatVisibility();
        }

        return Unit.INSTANCE;
    }
}

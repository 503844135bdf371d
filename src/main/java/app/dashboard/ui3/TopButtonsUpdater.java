/*
 * The bind step for a top-buttons holder. On each call it reads the holder's current item, shows
 * or hides each button by the button types the item lists, and sets the primary button's label
 * from the item's stream filter type.
 */
package app.dashboard.ui3;

import kotlin.Unit;

public final class TopButtonsUpdater extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.TopButtonsBlock, ui.binding2.DualButtonBinding> $this_adapterDelegateViewBinding;

    public TopButtonsUpdater(final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<live.sollevel.models.domain.dashboard.DashboardBlock.TopButtonsBlock, ui.binding2.DualButtonBinding> $receiver) {
        super(1);
        this.$this_adapterDelegateViewBinding = $receiver;
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1) {
        invoke((java.util.List<? extends java.lang.Object>) p1);
        return Unit.INSTANCE;
    }

    /**
     * The list argument is checked for null but never read, so every call does a full refresh of
     * both buttons.
     */
    public final void invoke(final java.util.List<? extends java.lang.Object> it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        final String text;
        final ui.binding2.DualButtonBinding $this$with = this.$this_adapterDelegateViewBinding.getBinding();
        android.view.View filterButton = $this$with.primaryButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filterButton, "filterButton");
        // Visibility 0 is VISIBLE and 8 is GONE. The primary button shows only when the item's
        // button list contains FILTER.
        filterButton.setVisibility(this.$this_adapterDelegateViewBinding.getItem().getButtons().contains(live.sollevel.models.domain.dashboard.ButtonType.FILTER) ? 0 : 8);
        android.view.View portalButton = $this$with.secondaryButton;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(portalButton, "portalButton");
        // The secondary button shows only when the list contains PORTAL. An empty list hides both
        // buttons.
        portalButton.setVisibility(this.$this_adapterDelegateViewBinding.getItem().getButtons().contains(live.sollevel.models.domain.dashboard.ButtonType.PORTAL) ? 0 : 8);
        // Labels follow the ordinal, so reordering or adding filter type constants changes or
        // breaks this mapping. Ordinal 0 gives all_streams, 1 gives video_games and 2 gives
        // lifestyle. Any other ordinal throws NoWhenBranchMatchedException.
        switch (this.$this_adapterDelegateViewBinding.getItem().getStreamFilterType().ordinal()) {
            case 0:
                text = this.$this_adapterDelegateViewBinding.getString(live.sollevel.app.R.string.all_streams);
                break;
            case 1:
                text = this.$this_adapterDelegateViewBinding.getString(live.sollevel.app.R.string.video_games);
                break;
            case 2:
                text = this.$this_adapterDelegateViewBinding.getString(live.sollevel.app.R.string.lifestyle);
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // The label is set even when the primary button is hidden. Example: buttons [PORTAL] with
        // ordinal 1 hides the primary button but still sets its text to video_games.
        $this$with.primaryButton.setText(text);
    }
}

/*
 * A two-argument predicate over a pair of dashboard blocks that compares their data for a few
 * block kinds and falls back to runtime class for the rest. The static INSTANCE is the only
 * instance created here.
 */
package app.dashboard.ui3;

public final class BlockIdDiff extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final app.dashboard.ui3.BlockIdDiff INSTANCE;

    static  {
        INSTANCE = new app.dashboard.ui3.BlockIdDiff(2);
    }

    public BlockIdDiff(int arity) {
        super(arity);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return invoke((live.sollevel.models.domain.dashboard.DashboardBlock) p1, (live.sollevel.models.domain.dashboard.DashboardBlock) p2);
    }

    public final java.lang.Boolean invoke(final live.sollevel.models.domain.dashboard.DashboardBlock oldItem, final live.sollevel.models.domain.dashboard.DashboardBlock newItem) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two GroupBlocks match only when their block lists are equal and their selected indexes
        // are the same. Equal lists with index 0 against index 1 give false. Two TopButtonsBlocks
        // match when their stream filter types are the same constant. Every other pair matches
        // when both have the same runtime class, so any two Headings give true whatever their
        // titles.
        return (oldItem instanceof live.sollevel.models.domain.dashboard.DashboardBlock.GroupBlock && newItem instanceof live.sollevel.models.domain.dashboard.DashboardBlock.GroupBlock) ? kotlin.jvm.internal.Intrinsics.areEqual(((live.sollevel.models.domain.dashboard.DashboardBlock.GroupBlock) oldItem).getBlocks(), ((live.sollevel.models.domain.dashboard.DashboardBlock.GroupBlock) newItem).getBlocks()) && ((live.sollevel.models.domain.dashboard.DashboardBlock.GroupBlock) oldItem).getSelectedIndex() == ((live.sollevel.models.domain.dashboard.DashboardBlock.GroupBlock) newItem).getSelectedIndex() : (oldItem instanceof live.sollevel.models.domain.dashboard.DashboardBlock.TopButtonsBlock && newItem instanceof live.sollevel.models.domain.dashboard.DashboardBlock.TopButtonsBlock) ? ((live.sollevel.models.domain.dashboard.DashboardBlock.TopButtonsBlock) oldItem).getStreamFilterType() == ((live.sollevel.models.domain.dashboard.DashboardBlock.TopButtonsBlock) newItem).getStreamFilterType() : kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getClass(), newItem.getClass());
    }
}

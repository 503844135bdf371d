/*
 * A two-argument predicate over a pair of dashboard blocks that decides whether they match by
 * title or by runtime class. The static INSTANCE is the only instance created here.
 */
package app.dashboard.ui3;

public final class BlockContentDiff extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final app.dashboard.ui3.BlockContentDiff INSTANCE;

    static  {
        INSTANCE = new app.dashboard.ui3.BlockContentDiff(2);
    }

    public BlockContentDiff(int arity) {
        super(arity);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        return invoke((live.sollevel.models.domain.dashboard.DashboardBlock) p1, (live.sollevel.models.domain.dashboard.DashboardBlock) p2);
    }

    public final java.lang.Boolean invoke(final live.sollevel.models.domain.dashboard.DashboardBlock oldItem, final live.sollevel.models.domain.dashboard.DashboardBlock newItem) {
        // A null on either side throws NullPointerException before any comparison runs.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Checks run in this order. Two Headings match when their titles are equal through
        // areEqual, so two null titles match. Two GroupBlocks match on the title read through the
        // base type. Any other pair, including a Heading against a GroupBlock, matches only when
        // both have the same runtime class. Example: a Heading titled A against a Heading titled B
        // gives false.
        return (oldItem instanceof live.sollevel.models.domain.dashboard.DashboardBlock.Heading && newItem instanceof live.sollevel.models.domain.dashboard.DashboardBlock.Heading) ? kotlin.jvm.internal.Intrinsics.areEqual(((live.sollevel.models.domain.dashboard.DashboardBlock.Heading) oldItem).getTitle(), ((live.sollevel.models.domain.dashboard.DashboardBlock.Heading) newItem).getTitle()) : (oldItem instanceof live.sollevel.models.domain.dashboard.DashboardBlock.GroupBlock && newItem instanceof live.sollevel.models.domain.dashboard.DashboardBlock.GroupBlock) ? kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle()) : kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getClass(), newItem.getClass());
    }
}

/*
 * A delegate match test that accepts an item only when it is a DashboardBlock.Error. The list and
 * position arguments play no part in the answer.
 */
package app.dashboard.ui3;

public final class ErrorBlockPredicate extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public ErrorBlockPredicate(int arity) {
        super(arity);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) {
        // The position must be a Number or the cast throws. The list is cast without a check.
        return invoke(p1, (java.util.List<? extends live.sollevel.models.domain.dashboard.DashboardBlock>) p2, ((java.lang.Number) p3).intValue());
    }

    public final java.lang.Boolean invoke(final java.lang.Object $receiver, final java.util.List<? extends live.sollevel.models.domain.dashboard.DashboardBlock> $noName_1, final int i) {
        // A null list still throws, even though it is otherwise unused.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($noName_1, "$noName_1");
        return $receiver instanceof live.sollevel.models.domain.dashboard.DashboardBlock.Error;
    }
}

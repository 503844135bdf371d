/*
 * No overview: this file has no numbered line for it.
 */
package app.dashboard.ui3;

import kotlin.Unit;

/**
 * A two-argument function over two dashboard blocks that always returns Unit after checking that
 * both are non-null. A caller gets no per-pair detail from it. The static INSTANCE is the only
 * instance created here.
 */
public final class NoChangePayload extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final app.dashboard.ui3.NoChangePayload INSTANCE;

    static  {
        INSTANCE = new app.dashboard.ui3.NoChangePayload(2);
    }

    public NoChangePayload(int arity) {
        super(arity);
    }

    @java.lang.Override
    public java.lang.Object invoke(java.lang.Object p1, java.lang.Object p2) {
        // The typed result is discarded and Unit is returned, which gives the same value.
        invoke((live.sollevel.models.domain.dashboard.DashboardBlock) p1, (live.sollevel.models.domain.dashboard.DashboardBlock) p2);
        return Unit.INSTANCE;
    }

    public final kotlin.Unit invoke(final live.sollevel.models.domain.dashboard.DashboardBlock $noName_0, final live.sollevel.models.domain.dashboard.DashboardBlock $noName_1) {
        // A null on either side throws NullPointerException, even though neither block is
        // otherwise read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($noName_0, "<anonymous parameter 0>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter($noName_1, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}

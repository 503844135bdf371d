/*
 * Decides which dashboard blocks the blog row delegate handles: true only for
 * DashboardBlock.Streams.
 */
package app.dashboard.blocks;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.sollevel.models.domain.dashboard.DashboardBlock;

public final class StreamsBlockPredicate extends Lambda implements Function3 {
    @Override
    public final Object invoke(Object block, Object items, Object position) {
        ((Number) position).intValue();
        // The item list and the position are only checked. The answer depends on the block alone,
        // and a null block gives false.
        Intrinsics.checkNotNullParameter((List) items, "$noName_1");
        return Boolean.valueOf(block instanceof DashboardBlock.Streams);
    }

    public StreamsBlockPredicate(int arity) {
        super(arity);
    }
}

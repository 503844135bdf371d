/*
 * Two-argument callback for pairs of VideoFilterItem that does no work beyond checking its
 * arguments, shared through one static instance.
 */
package app.videofilter;

import kotlin.Unit;

import live.sollevel.videofilter.presentation.VideoFilterItem;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function2 {
    public static final NoOpCallback noOp = new NoOpCallback(2);
    
    public NoOpCallback(int arity) {
        super(arity);
    }
    
    /**
     * Both items are ignored; every call returns the same shared Unit.INSTANCE value.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // The casts run first, so an argument that is not a VideoFilterItem throws
        // ClassCastException. A null passes the cast and is then rejected by
        // checkNotNullParameter.
        VideoFilterItem oldItem = (VideoFilterItem) first;
        VideoFilterItem newItem = (VideoFilterItem) second;
        Intrinsics.checkNotNullParameter(oldItem, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(newItem, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }
}

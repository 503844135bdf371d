/*
 * Payload function for feed item diffs that computes nothing: it null-checks both items and
 * returns Unit.
 */
package app.dashboard.diff;

import feed.FeedItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpPayloadCallback extends Lambda implements Function2 {
    public static final NoOpPayloadCallback INSTANCE = new NoOpPayloadCallback(2);

    @Override
    public final Object invoke(Object oldArg, Object newArg) {
        // A null in either argument throws. No state is touched, so the shared INSTANCE serves
        // every call.
        Intrinsics.checkNotNullParameter((FeedItem) oldArg, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter((FeedItem) newArg, "<anonymous parameter 1>");
        return Unit.INSTANCE;
    }

    public NoOpPayloadCallback(int arity) {
        super(arity);
    }
}

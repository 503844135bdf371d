/*
 * Callback of arity one that forwards a String to startViewingJob on the held StreamService,
 * always passing false as the second argument, then returns Unit.INSTANCE.
 */
package live.sollevel.stream.domain.stream.service;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.vkplay.stream.domain.stream.service.StreamService;

public final class StreamServiceTagHandler extends Lambda implements Function1 {

    public final StreamService service;

    @Override
    public Object invoke(Object p1) {
        String current = (String) p1;
        // The not-null check runs before the service call, so a null value leaves the service
        // untouched.
        Intrinsics.checkNotNullParameter(current, "it");
        service.startViewingJob(current, false);
        return Unit.INSTANCE;
    }

    public StreamServiceTagHandler(StreamService service) {
        super(1);
        this.service = service;
    }
}

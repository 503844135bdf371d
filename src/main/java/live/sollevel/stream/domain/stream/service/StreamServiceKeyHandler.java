/*
 * Callback of arity one that passes the given String to the held StreamService's startViewingJob,
 * always with false as the second argument, and returns Unit.INSTANCE.
 */
package live.sollevel.stream.domain.stream.service;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.vkplay.stream.domain.stream.service.StreamService;

public final class StreamServiceKeyHandler extends Lambda implements Function1 {

    public final StreamService service;

    @Override
    public Object invoke(Object p1) {
        String it = (String) p1;
        // The service is only reached once the argument has passed the String cast and this
        // not-null check.
        Intrinsics.checkNotNullParameter(it, "it");
        service.startViewingJob(it, false);
        return Unit.INSTANCE;
    }

    public StreamServiceKeyHandler(StreamService service) {
        super(1);
        this.service = service;
    }
}

/*
 * Callback of arity one that takes a RestreamInfoStore and returns its current state, as read from
 * getState().
 */
package live.sollevel.stream.domain.stream.restreaminfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RestreamInfoStateSelector extends Lambda implements Function1 {

    /**
     * A shared stateless instance; its arity of 1 matches the single store argument of invoke.
     */
    public static final RestreamInfoStateSelector SELECTOR = new RestreamInfoStateSelector(1);

    @Override
    public Object invoke(Object obj) {
        RestreamInfoStore $this$register = (RestreamInfoStore) obj;
        Intrinsics.checkNotNullParameter($this$register, "$this$register");
        return $this$register.getState();
    }

    public RestreamInfoStateSelector(int arity) {
        super(arity);
    }
}

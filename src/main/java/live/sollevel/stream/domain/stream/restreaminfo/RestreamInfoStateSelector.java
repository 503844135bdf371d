package live.sollevel.stream.domain.stream.restreaminfo;

import rh.j_2;
import rh.l_2;

public final class RestreamInfoStateSelector extends l_2 implements qh.l_2 {

    /**
     * One shared instance. Arity 1 because f takes exactly one store and returns its current
     * state.
     */
    public static final RestreamInfoStateSelector SELECTOR = new RestreamInfoStateSelector(1);

    @Override
    public Object f(Object obj) {
        RestreamInfoStore $this$register = (RestreamInfoStore) obj;
        j_2.f($this$register, "$this$register");
        return $this$register.getState();
    }

    public RestreamInfoStateSelector(int arity) {
        super(arity);
    }
}

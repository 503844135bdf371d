package live.boosty.domain.tab.store;

import app.auth.UserStateSink;
import dh.q_2;
import executor.StoreContext;
import rh.j_2;
import flow.operators.b1_2;

/**
 * On Ready, feeds the user flow into the tab store as avatar updates.
 */
public final class UserTabActionHandler implements TabActionHandler {
    public final UserStateSink userChannel;

    public UserTabActionHandler(UserStateSink userStateSink) {
        j_2.f(userStateSink, "userChannel");
        this.userChannel = userStateSink;
    }

    @Override
    public final Object executeAction(StoreContext storeContext, Object obj, hh.d_2 continuation) {
        // Every action other than Ready is ignored.
        if (j_2.a((TabStore.TabAction) obj, TabStore.TabAction.Ready.INSTANCE)) {
            b1_2 userFlow = this.userChannel.getUserFlow();
            UserTabCollector userTabCollector = new UserTabCollector(storeContext);
            // Throws NullPointerException if getUserFlow returned null.
            userFlow.getClass();
            // The collector dispatches into the store context given to this call.
            Object result = b1_2.m(userFlow, userTabCollector, continuation);
            ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
            if (result != suspended) {
                result = q_2.a;
            }
            return result == suspended ? result : q_2.a;
        }
        return q_2.a;
    }
}

package live.sollevel.records.domain;

import dh.q_2;

/**
 * Reacts only to ObserveUser; other actions return q_2.a at once.
 */
public final class UserRecordsExecutor implements RecordsActionHandler {

    public final c6.o_2 userChannel;

    public UserRecordsExecutor(c6.o_2 userChannel) {
        rh.j_2.f(userChannel, "userChannel");
        this.userChannel = userChannel;
    }

    @Override
    public final Object a(p6.c_2 context, Object action, hh.d_2 continuation) {
        if (rh.j_2.a((RecordsStore.Action) action, RecordsStore.Action.ObserveUser.INSTANCE)) {
            // MonitorUserAction gets the store context for each value coming from userChannel.b().
            Object result = c9.e_2.m(userChannel.b(), new MonitorUserAction(context, null), continuation);
            if (result == ih.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        return q_2.a;
    }
}

/*
 * Function0 whose invoke() returns the q_2 from the stored provider's get().
 * WorkManagerPushRegistrar passes it to m_2 and reads the result through getValue().
 */
package app.push2;

import kotlin.jvm.functions.Function0;
import app.work2.q_2;

import kotlin.jvm.internal.Lambda;

public final class WorkManagerSupplier extends Lambda implements Function0 {
    public final ag.a_2<q_2> workSchedulerProvider;

    public WorkManagerSupplier(ag.a_2<q_2> workSchedulerProvider) {
        super(0);
        this.workSchedulerProvider = workSchedulerProvider;
    }

    @Override
    public final Object invoke() {
        return (q_2) this.workSchedulerProvider.get();
    }
}

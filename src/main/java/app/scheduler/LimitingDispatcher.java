/*
 * Executor-backed coroutine dispatcher that owns a CoroutineScheduler built from the core and
 * maximum pool sizes, idle keep-alive and name given at construction. dispatch and dispatchYield
 * both hand blocks to that scheduler, differing in the yield flag, and the Executor view forwards
 * each block through dispatch with an empty context.
 */
package app.scheduler;

import java.util.concurrent.Executor;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class LimitingDispatcher extends ExecutorCoroutineDispatcher
{
    public final CoroutineScheduler scheduler;

    public LimitingDispatcher(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName)
    {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block)
    {
        CoroutineScheduler.dispatch(this.scheduler, block, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block)
    {
        // Passes true for the yield flag; the context argument is not used by either method.
        CoroutineScheduler.dispatch(this.scheduler, block, true, 2);
    }

    @Override
    public Executor getExecutor()
    {
        return block -> dispatch(EmptyCoroutineContext.INSTANCE, block);
    }

    @Override
    public void close()
    {
        // Closing is rejected, so the scheduler owned here cannot be shut down through this
        // dispatcher.
        throw new IllegalStateException("Close cannot be invoked on LimitingDispatcher");
    }
}

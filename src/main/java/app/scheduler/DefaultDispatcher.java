/*
 * Singleton coroutine dispatcher that sends every block to the scheduler of the shared limiting
 * dispatcher in DispatcherHolder, using the task mode from TaskDefaults. dispatch and
 * dispatchYield differ only in the last flag given to dispatchTask: false for a normal dispatch
 * and true for a yield.
 */
package app.scheduler;

import app.concurrent.CoroutineDispatcher;
import app.coroutine.CoroutineContext;
import app.tasks.TaskMode;

public final class DefaultDispatcher extends CoroutineDispatcher
{
    public static final DefaultDispatcher instance = new DefaultDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block)
    {
        LimitingDispatcher limitingDispatcher = DispatcherHolder.limitingDispatcher;
        TaskMode taskMode = TaskDefaults.mode;
        limitingDispatcher.scheduler.dispatchTask(block, taskMode, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block)
    {
        LimitingDispatcher limitingDispatcher = DispatcherHolder.limitingDispatcher;
        TaskMode taskMode = TaskDefaults.mode;
        // The true flag marks this submission as a yield; the context argument is ignored in both
        // methods.
        limitingDispatcher.scheduler.dispatchTask(block, taskMode, true);
    }
}

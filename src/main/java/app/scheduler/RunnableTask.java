/*
 * Scheduler task that wraps a Runnable together with its submission time and task context. run
 * executes the block and then calls afterTask on the context, even if the block throws. toString
 * shows the block's class and hex address, the time and the context.
 */
package app.scheduler;

import app.concurrent.DebugStrings;

public final class RunnableTask extends Task
{
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext)
    {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public final void run()
    {
        try
        {
            this.block.run();
        }
        finally
        {
            // In finally so the context is notified after every run, whether the block returns
            // normally or throws.
            this.taskContext.afterTask();
        }
    }

    @Override
    public final String toString()
    {
        return "Task[" +
                this.block.getClass().getSimpleName() + '@' + DebugStrings.getHexAddress(this.block) + ", " +
                this.submissionTime + ", " + this.taskContext +
                ']';
    }
}

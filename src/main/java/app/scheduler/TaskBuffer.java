/*
 * Ring of 128 task slots indexed by two counters, each masked with 127. tryAddLast stores a task
 * at producerIndex and then advances that counter. poll claims the next index by a CAS on
 * consumerIndex and takes the slot with getAndSet. trySteal removes a task from one given slot by
 * a CAS. blockingTasksInBuffer counts queued tasks whose mode is 1: it rises on add and falls
 * whenever such a task leaves through poll or trySteal.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskBuffer
{
    public final AtomicReferenceArray<Task> buffer = new AtomicReferenceArray<>(128);
    private volatile Object lastScheduledTask;
    private volatile int producerIndex = 0;
    private volatile int consumerIndex = 0;
    private volatile int blockingTasksInBuffer = 0;

    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskBuffer.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskBuffer.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskBuffer.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskBuffer.class, "blockingTasksInBuffer");

    /**
     * Returns null once the task is queued, or the same task when 127 entries are outstanding,
     * e.g. producerIndex 200 and consumerIndex 73; one of the 128 slots therefore always stays
     * empty.
     */
    public final Task tryAddLast(Task task)
    {
        int p;
        // the ring buffer is full: hand the task back to the caller
        if((producerIndexUpdater.get(this) - consumerIndexUpdater.get(this)) == 127)
        {
            return task;
        }
        else
        {
            // Mode 1 is what trySteal treats as blocking, so such tasks are counted while they sit
            // in the ring.
            if(task.taskContext.getTaskMode() == 1)
            {
                blockingTasksInBufferUpdater.incrementAndGet(this);
            }

            // wait until a consumer has cleared the slot
            for(p = producerIndexUpdater.get(this) & 127; this.buffer.get(p) != null; Thread.yield())
            {
            }

            // The task is stored before producerIndex advances, so poll can claim an index only
            // after its slot has been filled.
            this.buffer.lazySet(p, task);
            producerIndexUpdater.incrementAndGet(this);
            return null;
        }
    }

    public final Task poll()
    {
        int c;
        do
        {
            c = consumerIndexUpdater.get(this);
            // Equal counters mean the ring is empty; otherwise the CAS below lets only one
            // consumer claim index c.
            if((c - producerIndexUpdater.get(this)) == 0)
            {
                return null;
            }
        }
        while(!consumerIndexUpdater.compareAndSet(this, c, c + 1));
        // Taking the task also clears the slot, which frees it for the spin in tryAddLast.
        Task task = this.buffer.getAndSet(c & 127, null);
        if(task == null)
        {
            // A null slot means trySteal already removed that task; the claimed index is skipped
            // and polling starts again.
            return poll();
        }
        else
        {
            if(task.taskContext.getTaskMode() == 1)
            {
                blockingTasksInBufferUpdater.decrementAndGet(this);
            }

            return task;
        }
    }

    /**
     * stealingMode is used only as a slot index masked to 0..127, e.g. 130 reads slot 2. A task is
     * taken only if its blocking state equals blockingOnly, and only through a CAS, so one task
     * cannot be handed out twice.
     */
    public final Task trySteal(int stealingMode, boolean blockingOnly)
    {
        int index = stealingMode & 127;
        Task task = this.buffer.get(index);
        if(task == null)
        {
            return null;
        }
        boolean isBlockingTask = task.taskContext.getTaskMode() == 1;
        if(isBlockingTask != blockingOnly)
        {
            return null;
        }

        // Retries the CAS while the slot still holds the same task; once another thread has taken
        // it, null is returned.
        do
        {
            if(this.buffer.compareAndSet(index, task, null))
            {
                if(blockingOnly)
                {
                    // Only mode 1 tasks were counted, and here a taken task is blocking exactly
                    // when blockingOnly is true.
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }

                return task;
            }
        }
        while(this.buffer.get(index) == task);

        return null;
    }
}

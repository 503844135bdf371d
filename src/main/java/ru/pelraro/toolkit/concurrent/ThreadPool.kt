/*
 * Provides app-wide executors: a main-thread Handler, a single-thread scheduler and a fixed-size
 * pool whose queue orders tasks by priority. Callers pick one of PriorityThreadPool's executors by
 * Priority ordinal. That executor records the task's priority in a weak map and passes the task to
 * the shared ThreadPoolExecutor. The executor's PriorityBlockingQueue uses the pool itself as its
 * comparator. Threads come from PriorityThreadFactory, which numbers them per factory and gives
 * each MEDIUM's priority.
 */
package ru.pelraro.toolkit.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object ThreadPool {

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * True on Android N or older, or when the heap limit is under 192 MiB (201326592 bytes); the
     * priority pool then gets 2 threads instead of 4.
     */
    private val lowThreadPriorityWorkaround =
        (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N || Runtime.getRuntime().maxMemory() < 192 * 1024 * 1024)

    init {
        ThreadPoolExecutor(1, 1, 1L, TimeUnit.MINUTES, LinkedBlockingQueue<Runnable>(), PriorityThreadFactory())
    }

    @JvmField
    val priorityPool = PriorityThreadPool(if (lowThreadPriorityWorkaround) 2 else 4)

    /** The priority pool; its pools are the per-priority executors. */
    val executors: PriorityThreadPool
        get() = priorityPool

    @JvmField
    val scheduler = ScheduledThreadPoolExecutor(1)

    class PriorityThreadFactory : ThreadFactory {
        private val priority: Priority = Priority.MEDIUM
        // Threads join the security manager's group when one is installed, otherwise the group of
        // whichever thread creates the factory.
        private val group: ThreadGroup = System.getSecurityManager()?.threadGroup ?: Thread.currentThread().threadGroup
        private val threadNumber = AtomicInteger(1)
        private val namePrefix: String = "pool-${poolNumber.getAndIncrement()}-thread-"

        override fun newThread(r: Runnable): Thread {
            val t = Thread(group, r,
                namePrefix + threadNumber.getAndIncrement(),
                0)
            // New threads inherit daemon status from the thread that creates them, so this forces
            // workers to be non-daemon.
            if (t.isDaemon) t.isDaemon = false
            // The factory's priority is fixed at MEDIUM, so every thread it makes gets Java
            // priority 4.
            t.priority = priority.getThreadPriority()
            return t
        }

        companion object {
            private val poolNumber = AtomicInteger(1)
        }

    }

    enum class Priority(private val threadPriority: Int) {
        LOWEST(1),
        LOW(3),
        MEDIUM(4),
        HIGH(5),
        HIGHEST(7);

        fun getThreadPriority(): Int {
            return threadPriority
        }

        companion object {
            /**
             * Cached copy of values(), so lookups by ordinal do not allocate a new array each
             * time.
             */
            val priorities: Array<Priority> = values()
        }
    }

    class PriorityThreadPool(threadCount: Int) : Comparator<Runnable> {
        val executor: ThreadPoolExecutor
        val taskPriorities: WeakHashMap<Runnable, Priority> = WeakHashMap<Runnable, Priority>()
        val queues: Array<PriorityExecutor>
        /** The executors by priority ordinal, same as [queues]. */
        val pools: Array<PriorityExecutor>
            get() = queues
        init {
            // Core and maximum sizes are equal, so the pool stays at threadCount threads. The
            // unbounded PriorityBlockingQueue (initial capacity 10) makes extra tasks wait instead
            // of starting more threads.
            executor = ThreadPoolExecutor(threadCount, threadCount,
                0, TimeUnit.SECONDS,
                PriorityBlockingQueue<Runnable>(10, this),
                PriorityThreadFactory())
            // One PriorityExecutor per Priority, indexed by ordinal, so
            // queues[Priority.HIGH.ordinal] submits at HIGH.
            queues = Array(Priority.priorities.size) { PriorityExecutor(Priority.priorities[it]) }
        }

        /**
         * The lower ordinal sorts first. For example, LOWEST (0) against HIGH (3) gives -3, so the
         * LOWEST task is taken first. Both tasks must have been submitted through a
         * PriorityExecutor, or the map lookup is null and !! throws.
         */
        override fun compare(lhs: Runnable, rhs: Runnable): Int = synchronized(taskPriorities) {
            taskPriorities[lhs]!!.ordinal - taskPriorities[rhs]!!.ordinal
        }

        inner class PriorityExecutor(private val priority: Priority) : Executor {
            override fun execute(command: Runnable) {
                synchronized(taskPriorities) {
                    // The priority must be stored before execute, because the queue's comparator
                    // looks it up as soon as the task is inserted. Weak keys let the entry drop
                    // once the task is no longer referenced.
                    taskPriorities.put(command, priority)
                }
                executor.execute(command)
            }
        }
    }

}

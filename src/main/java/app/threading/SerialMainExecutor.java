package app.threading;

import android.os.Handler;
import android.os.Looper;

import concurrency.OrderedTaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * A dispatcher that executes tasks serially on a shared executor and also offers an executor for the main thread.
 */
public final class SerialMainExecutor implements Dispatcher {

    /**
     * The handler that points to the main thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The executor that executes tasks on the main thread.
     */
    public final MainThreadExecutor mainExecutor = new MainThreadExecutor();

    /**
     * The executor that executes tasks serially on a shared executor.
     */
    public final OrderedTaskExecutor serialExecutor;

    /**
     * Commands given to mainExecutor are only queued on the main looper, never run inline, even
     * when posted from the main thread.
     */
    public SerialMainExecutor(ExecutorService executor) {
        // The given service supplies the threads; execute hands every task to this ordered
        // wrapper, never to the service directly.
        this.serialExecutor = new OrderedTaskExecutor(executor);
    }

    /**
     * Represents an executor that executes tasks on the main thread.
     */
    final class MainThreadExecutor implements Executor {

        /**
         * {@inheritDoc}
         */
        @Override
        public final void execute(Runnable command) {

            // execute the task on the main thread
            mainHandler.post(command);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void execute(Runnable task) {

        // execute the task
        serialExecutor.execute(task);
    }
}

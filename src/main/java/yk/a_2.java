package yk;

import java.util.concurrent.Executor;

// Runs each task directly on the calling thread.
public final class a_2 implements Executor {
    /**
     * The class keeps no state, so this one instance is shared.
     */
    public static final a_2 a = new a_2();

    @Override
    public final void execute(Runnable runnable) {
        // Anything the task throws reaches the caller of execute.
        runnable.run();
    }
}

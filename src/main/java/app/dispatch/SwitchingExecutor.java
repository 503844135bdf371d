/*
 * Executor whose mode fixes where tasks run: mode 0 hands them to the AppRunner singleton's
 * main-handler executor, and any other mode runs them synchronously on the calling thread.
 */
package app.dispatch;

import java.util.concurrent.Executor;

public final class SwitchingExecutor implements Executor {
    public final int mode;

    public SwitchingExecutor(int mode) {
        this.mode = mode;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                AppRunner.getInstance().mainHandlerHolder.executor.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}

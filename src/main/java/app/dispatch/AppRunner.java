/*
 * Process-wide singleton that runs work on the main thread through a handler it creates on first
 * use. MAIN_EXECUTOR is mode 0, so each task given to it goes through this singleton's holder
 * executor.
 */
package app.dispatch;

import android.os.Looper;

public final class AppRunner extends RenderSurface {
    public static final SwitchingExecutor MAIN_EXECUTOR = new SwitchingExecutor(0);
    public static volatile AppRunner instance;
    public final MainThreadHandler mainHandlerHolder;

    public AppRunner() {
        super(0);
        this.mainHandlerHolder = new MainThreadHandler();
    }

    /**
     * Double-checked locking. The volatile field lets callers skip the lock once it is set, and
     * the second check inside the lock stops two racing threads from building two instances.
     */
    public static AppRunner getInstance() {
        if (instance == null) {
            synchronized (AppRunner.class) {
                if (instance == null) {
                    instance = new AppRunner();
                }
            }
        }
        return instance;
    }

    public final void postToMain(Runnable runnable) {
        MainThreadHandler mainThreadHandler = this.mainHandlerHolder;
        // The handler is built on the first post only, under the holder's lock, so concurrent
        // first calls share one handler bound to the main looper.
        if (mainThreadHandler.handler == null) {
            synchronized (mainThreadHandler.LOCK) {
                if (mainThreadHandler.handler == null) {
                    mainThreadHandler.handler = MainThreadHandler.make(Looper.getMainLooper());
                }
            }
        }
        mainThreadHandler.handler.post(runnable);
    }
}

/*
 * Creates a WorkManager worker by first asking the subclass's createWorker2. If that returns null,
 * it loads the named class by reflection and calls its constructor taking Context and
 * WorkerParameters. Loading and construction failures are logged and leave the result null. An
 * instance flagged by its w field is rejected with IllegalStateException.
 */
package app.work2;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Constructor;

import app.layout.TextFormats;

public abstract class WorkerFactory {
    public static final String TAG = AuthViewModelBase.tagWithPrefix("WorkerFactory");

    public abstract ListenableWorker createWorker2(Context context,
                                                   String workerClassName,
                                                   WorkerParameters workerParameters);

    public final ListenableWorker createWorkerWithFallback(
            Context appContext,
            String workerClassName,
            WorkerParameters workerParameters
    ) {
        // A non-null result from the subclass skips the reflective path.
        ListenableWorker worker = createWorker2(appContext, workerClassName, workerParameters);
        if (worker == null) {

            Class<? extends ListenableWorker> workerClass = null;
            try {
                // Catching Throwable covers a missing class and the ClassCastException asSubclass
                // throws for a class that is not a ListenableWorker.
                Class<?> foundClass = Class.forName(workerClassName);
                workerClass = foundClass.asSubclass(ListenableWorker.class);
            } catch (Throwable e) {
                AuthViewModelBase.get().error(TAG, TextFormats.concatTwoStrings("Invalid class: ", workerClassName), e);
            }

            if (workerClass != null) {
                try {
                    // The class must declare a constructor taking exactly Context and
                    // WorkerParameters; otherwise the error is logged and worker stays null.
                    Constructor<? extends ListenableWorker> constructor =
                            workerClass.getDeclaredConstructor(
                                    Context.class,
                                    WorkerParameters.class
                            );
                    worker = constructor.newInstance(appContext, workerParameters);
                } catch (Throwable exception) {
                    AuthViewModelBase.get().error(TAG, TextFormats.concatTwoStrings("Could not instantiate ", workerClassName), exception);
                }
            }
        }

        // a worker instance that has already been started must not be handed out again
        if (worker != null && worker.w) {
            // The message names this factory's runtime class and the requested class name.
            String message = String.format("WorkerFactory (%s) returned an instance of a ListenableWorker (%s) which has already been invoked. " + "createWorker() must always return a new instance of a ListenableWorker.",
                    getClass().getName(),
                    workerClassName);
            throw new IllegalStateException(message);
        }
        // Null when the subclass returned null and the reflective fallback failed.
        return worker;
    }
}

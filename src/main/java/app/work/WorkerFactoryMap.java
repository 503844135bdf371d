/*
 * Creates WorkManager workers by looking up the requested worker class name in an injected map of
 * providers, then calling create on the WorkerCreator that the matching provider returns.
 */
package app.work;

import javax.inject.Provider;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

public final class WorkerFactoryMap extends WorkerFactory {
    public final Map<String, Provider<WorkerCreator<? extends ListenableWorker>>> workerFactories;

    public WorkerFactoryMap(Map<String, Provider<WorkerCreator<? extends ListenableWorker>>> workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public final ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParams) {
        // Keys must equal the class name WorkManager passes; an unknown name returns null, which
        // lets WorkManager fall back to its default reflective creation.
        Provider<WorkerCreator<? extends ListenableWorker>> provider = this.workerFactories.get(workerClassName);
        if (provider == null) {
            return null;
        }
        return provider.get().create(appContext, workerParams);
    }
}

package app.work;

import javax.inject.Provider;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Map;

import app.work2.t_2;

import uc.l0;

/**
 * Creates workers by looking up a creator provider under the worker's class name.
 */
public final class WorkerFactoryMap extends t_2 {
    public final Map<String, Provider<WorkerCreator<? extends ListenableWorker>>> workerFactories;

    public WorkerFactoryMap(l0 workerFactories) {
        this.workerFactories = workerFactories;
    }

    @Override
    public final ListenableWorker a(Context appContext, String workerClassName, WorkerParameters workerParams) {
        // The key is the worker class name as passed in, so a worker has to be registered under
        // that exact string.
        Provider<WorkerCreator<? extends ListenableWorker>> provider = this.workerFactories.get(workerClassName);
        // An unregistered name gives null instead of throwing.
        if (provider == null) {
            return null;
        }
        return provider.get().create(appContext, workerParams);
    }
}

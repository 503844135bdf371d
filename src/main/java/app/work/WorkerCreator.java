/*
 * Builds a worker of type T from the context and parameters a WorkerFactory receives;
 * WorkerFactoryMap calls it for each worker it creates.
 */
package app.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerCreator<T extends ListenableWorker> {
    T create(Context context, WorkerParameters workerParameters);
}

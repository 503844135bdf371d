/*
 * Base job service that creates its Hilt component manager on first use and injects itself once
 * during onCreate, before the platform's onCreate runs.
 */
package app.startup;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import android.app.job.JobService;

import live.boosty.logger.SendStatService;

public abstract class BaseJobService extends JobService implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager injector;
    public final Object lock = new Object();
    public boolean created = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field means racing threads still create only one
        // manager.
        if (injector == null) {
            synchronized (lock) {
                if (injector == null) {
                    injector = new ServiceComponentManager(this);
                }
            }
        }
        return injector.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to one run per instance. The cast requires the concrete
        // service to be a SendStatService.
        if (!created) {
            created = true;
            ((Injector) generatedComponent()).inject((SendStatService) this);
        }
        super.onCreate();
    }
}

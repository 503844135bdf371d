/*
 * Gives the stream service its injection component, created lazily once and shared across threads,
 * and injects the service from it.
 */
package streamservice;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import live.vkplay.stream.domain.stream.service.StreamService;

public abstract class BaseStreamService extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager injector;
    public final Object lock = new Object();
    public boolean created = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // manager exists.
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
    public void onCreate() {
        // The flag limits injection to the first onCreate call. A subclass that is not
        // StreamService fails the cast.
        if (!created) {
            created = true;
            ((StreamServiceDependencies) generatedComponent()).inject((StreamService) this);
        }
        // Fields are injected before Service.onCreate, so they are set once this call returns to a
        // subclass.
        super.onCreate();
    }
}

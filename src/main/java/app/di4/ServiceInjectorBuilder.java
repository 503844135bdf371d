package app.di4;

import android.app.Service;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

// Builds the services' injector over the app component; Hilt's service manager asks the app component for it
public final class ServiceInjectorBuilder implements ServiceComponentBuilder {

    public final AppComponent appComponent;

    public ServiceInjectorBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final ServiceInjectorBuilder service(Service service) {
        service.getClass();
        return this;
    }

    @Override
    public final StreamServiceInjector build() {
        return new StreamServiceInjector(appComponent);
    }
}

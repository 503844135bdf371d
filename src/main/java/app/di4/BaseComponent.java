/*
 * Abstract activity component base whose final overrides route Hilt's entry-point calls to
 * abstract methods a subclass implements. The view-model factory request goes to
 * internalFactoryFactory, and the fragment builder request goes to d().
 */
package app.di4;

import app.di.MainActivityConsumer;
import app.main.ActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

// The activity component: injects the two activities, gives the activity's view-model factory and
// builds the component of each fragment
public abstract class BaseComponent implements GeneratedComponent, ActivityComponent, MainActivityConsumer, ActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {

    public abstract DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory();

    public abstract SharedDependencies d();

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return internalFactoryFactory();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // SharedDependencies is returned here as a FragmentComponentBuilder, so each fragment's
        // component is built from what d() hands out.
        return d();
    }
}

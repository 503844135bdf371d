/*
 * Abstract activity-retained component base that Hilt's managers reach through its entry-point
 * interfaces. A subclass supplies createChild and provideActivityRetainedLifecycle, and the final
 * overrides answer Hilt: activityComponentBuilder forwards to createChild, and
 * getActivityRetainedLifecycle returns the lifecycle stored when the instance was constructed.
 */
package app.di4;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.internal.GeneratedComponent;

// The activity-retained component: it outlives configuration changes and hands out the builder of
// each new activity's component
public abstract class BaseCollectionComponent implements GeneratedComponent, ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

    /**
     * Created once per instance by this field initializer, so every getActivityRetainedLifecycle
     * call on one component returns the same object.
     */
    public final ActivityRetainedLifecycle retainedLifecycle =
            ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

    public abstract ActivityRetainedLifecycle provideActivityRetainedLifecycle();

    public abstract ComponentDependencies createChild();

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // ComponentDependencies implements ActivityComponentBuilder, so whatever createChild
        // returns serves as the builder for the next activity component.
        return createChild();
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedLifecycle;
    }
}

/*
 * The constructor stores the app component. savedStateHandleHolder must be set before build, which
 * then returns a new CoreComponent over that app component.
 */
package app.di4;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

// Builds the activity-retained component over the app component; Hilt's activity manager asks the app component for it
public final class RetainedComponentBuilder implements ActivityRetainedComponentBuilder {

    public final AppComponent appComponent;

    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final RetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // getClass() on the argument throws NullPointerException at once when it is null, so a
        // null holder is rejected here and never stored.
        savedStateHandleHolder.getClass();
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    /**
     * If savedStateHandleHolder was never called, the field is null and this throws
     * NullPointerException. The holder is only checked: CoreComponent receives just the app
     * component.
     */
    @Override
    public final CoreComponent build() {
        savedStateHandleHolder.getClass();
        return new CoreComponent(appComponent);
    }
}

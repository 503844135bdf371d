/*
 * Makes an MVI dialog base the holder of its own Hilt activity component. The constructor
 * registers a listener that injects the activity as soon as a context exists, before onCreate.
 * componentManager lazily builds the ActivityComponentManager that generatedComponent and onCreate
 * both read. onCreate fetches the saved-state holder only when the Application is itself a
 * GeneratedComponentManager, and onDestroy clears it if it was set.
 */
package app.di;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.BaseMviDialog;
import app.mvi.MviView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedActivity<V extends MviView<?, ?>> extends BaseMviDialog<V> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder viewModelComponent;

    public InjectedActivity() {
        // Registered in the constructor so injection runs before any lifecycle callback can use
        // injected members.
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder viewModelComponent = componentManager().getSavedStateHandleHolder();
            this.viewModelComponent = viewModelComponent;
            // Extras are set only while the holder is invalid, so an existing valid holder keeps
            // its current extras.
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder viewModelComponent = this.viewModelComponent;
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }

    /**
     * Double-checked locking on componentLock with a volatile field means concurrent first calls
     * still create exactly one manager.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}

/*
 * Base MVI dialog activity that connects Hilt injection. The constructor registers a listener that
 * injects on the first available context. getComponent creates the ActivityComponentManager lazily
 * with double-checked locking and is the source for generatedComponent and the saved-state holder.
 * onCreate takes that holder only when the application is a GeneratedComponentManager, and
 * onDestroy clears it if it was set.
 */
package app.main;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.mvi.BaseMviDialog;
import app.mvi.MviView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectActivity<V extends MviView<?, ?>> extends BaseMviDialog<V> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in getComponent publishes a fully built manager
     * to other threads.
     */
    public volatile ActivityComponentManager component;
    public final Object lock = new Object();
    /**
     * Set by ActivityContextListener on the first context callback so that attach runs only once
     * per activity.
     */
    public boolean injected = false;
    public SavedStateHandleHolder viewModelHolder;

    public BaseInjectActivity() {
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        ActivityComponentManager component = this.getComponent();
        return component.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt's activity-level
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = this.getApplication();
        if (ctx instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.getComponent().getSavedStateHandleHolder();
            this.viewModelHolder = holder;
            // Creation extras are supplied only while the holder reports itself invalid; an
            // existing holder keeps its current extras.
            if (holder.isInvalid()) {
                holder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder because the application is not a
        // GeneratedComponentManager.
        if (this.viewModelHolder != null) {
            this.viewModelHolder.clear();
        }
    }

    public final ActivityComponentManager getComponent() {
        if (this.component == null) {
            Object obj = this.lock;
            synchronized (obj) {
                // Checked again inside the lock so that two threads racing past the first check
                // create only one manager.
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component;
    }
}

package app.main;

import android.content.Context;
import android.os.Bundle;

import app.dashboard.adapters.AppUtils;
import app.mvi.BaseMviDialog;
import app.mvi.MviView;

import app.hilt.lifecycle.HiltComponentHolder;
import app.hilt.lifecycle.HiltEntryPoint;
import app.hilt.lifecycle.HiltViewModelFactory;

import app.hilt.managers.ActivityComponentManager;
import app.hilt.managers.ComponentViewModel;
import app.hilt.managers.ViewModelComponents;
import app.hilt.managers.ViewModelFactoryProvider;

import app.hilt.internal.GeneratedComponentManager;

import app.lifecycle.ViewModelProvider;

/**
 * Injects on first context availability and lazily builds one component manager per activity.
 */
public abstract class BaseInjectActivity<V extends MviView<?, ?>> extends BaseMviDialog<V> implements GeneratedComponentManager {

    public volatile ActivityComponentManager component;
    public final Object lock = new Object();
    public boolean injected = false;
    public ComponentViewModel viewModelHolder;

    public BaseInjectActivity() {
        // Registered in the constructor so the listener is in place before any context is
        // delivered.
        this.addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        ActivityComponentManager component = this.getComponent();
        return component.generateComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        HiltEntryPoint entryPoint = (HiltEntryPoint) AppUtils.getEntryPoint(HiltEntryPoint.class, this);
        // Dereferences defaultFactory, so a null from super fails here with a
        // NullPointerException.
        defaultFactory.getClass();
        HiltComponentHolder holder = entryPoint.getBuilder();
        return new HiltViewModelFactory(holder.keys, defaultFactory, holder.factories);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context ctx = this.getApplication();
        // The component-scoped holder is fetched only when the application itself is a
        // GeneratedComponentManager.
        if (ctx instanceof GeneratedComponentManager) {
            ViewModelComponents components = this.getComponent().components;
            ViewModelProvider provider = new ViewModelProvider(
                    components.owner,
                    new ViewModelFactoryProvider(components.factories)
            );
            ComponentViewModel holder = provider.get(ViewModelComponents.Key.class).viewModel;
            this.viewModelHolder = holder;
            // Set only when empty, so an existing value is kept.
            if (holder.creationExtras == null) {
                holder.creationExtras = this.getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.viewModelHolder != null) {
            // Cleared on destroy so the holder no longer references this activity's extras; the
            // next onCreate sets them again.
            this.viewModelHolder.creationExtras = null;
        }
    }

    public final ActivityComponentManager getComponent() {
        // Double-checked locking. component is volatile, so the unlocked read sees a fully built
        // manager, and the lock ensures only one is created.
        if (this.component == null) {
            Object obj = this.lock;
            synchronized (obj) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component;
    }
}

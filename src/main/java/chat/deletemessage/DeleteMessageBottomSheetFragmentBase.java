/*
 * Hilt base for the delete-message bottom sheet that wraps the fragment's context and layout
 * inflater in a component-aware context and injects the concrete fragment once it is attached.
 * initComponentManager builds the wrapper lazily from the host context. generatedComponent creates
 * the component manager once, using double-checked locking. The injected flag keeps injection to a
 * single call across both onAttach overloads. After the wrapper exists, getContext returns it
 * instead of the raw host context.
 */
package chat.deletemessage;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class DeleteMessageBottomSheetFragmentBase<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
    /**
     * Null until the first attach or getContext call; initComponentManager never replaces it once
     * set.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Read from the host context when the wrapper is built; when true, getContext builds and
     * returns the wrapper even without a host context.
     */
    public boolean disableGetContext;
    /**
     * Volatile so that the unsynchronised first null check in generatedComponent sees a fully
     * published manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Needed because the platform's onAttach(Context) can also call onAttach(Activity) during the
     * same attach.
     */
    public boolean injected = false;

    public DeleteMessageBottomSheetFragmentBase() {
        // Gives the base fragment the delete-message bottom sheet layout to inflate.
        super(live.sollevel.app.R.layout.fragment_bottom_sheet_delete_message);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment receive the ViewComponentManager.FragmentContextWrapper as their context.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // check is repeated inside it so that two threads cannot create two managers.
        if (generatedComponent == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, getContext reports none unless the flag asks for the wrapper
        // anyway.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            Context context = super.getContext();
            componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentManager;
        boolean sameActivity = false;
        // The check passes on a first attach, when there is no wrapper yet, or when the wrapper's
        // activity is the one being attached; reattaching to a different activity fails it.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The cast assumes the only concrete subclass is DeleteMessageBottomSheetFragment;
        // injection fills its fields only on the first attach.
        if (!injected) {
            injected = true;
            ((DeleteMessageComponentInjector) generatedComponent()).injectFragment((DeleteMessageBottomSheetFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((DeleteMessageComponentInjector) generatedComponent()).injectFragment((DeleteMessageBottomSheetFragment) this);
        }
    }
}

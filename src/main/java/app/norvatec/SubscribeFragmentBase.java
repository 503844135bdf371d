/*
 * Gives a fragment with the subscribe-and-gifts layout its dependency component and injects the
 * concrete NorvaTecFragment into it. generatedComponent builds one FragmentComponentManager lazily
 * and reuses it. initContext wraps the host context once, and both getContext and the layout
 * inflater hand out that wrapper. Both onAttach overloads first call initContext and then inject,
 * so members are injected during attach.
 */
package app.norvatec;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import live.vkplay.app.R;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

import dagger.hilt.internal.Preconditions;

public abstract class SubscribeFragmentBase<V extends MviView<?, ?>>
        extends BaseMviFragment<V>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the unlocked null test in generatedComponent never sees a half-built
     * manager that another thread is still creating.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before inject runs, so a second onAttach call skips injection even if the first
     * call is still inside inject.
     */
    public boolean injected = false;

    public SubscribeFragmentBase() {
        super(R.layout.fragment_subscribe_and_gifts);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries the component-aware wrapper, so views inflated through it
        // get that wrapper as their context.
        return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two racing threads from each building a manager.
        if (componentManager == null) {
            Object lock = componentLock;

            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }

            }
        }

        return componentManager.generatedComponent();
    }
    public ContextWrapper componentContextHolder;
    /**
     * Holds the result of isFragmentGetContextFixDisabled and stays false until initContext first
     * runs.
     */
    public boolean contextAvailable;

    public final void initContext() {
        // The wrapper is built only on the first call; later calls keep the first one, and
        // onAttach checks that it still belongs to the same activity.
        if (componentContextHolder == null) {
            componentContextHolder = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            // While detached, a null is returned unless contextAvailable is true; in that case the
            // cached wrapper is returned even though the fragment has no host context.
            if (!contextAvailable) return null;
        }
        initContext();
        return componentContextHolder;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper holder = componentContextHolder;
        // The cached wrapper is tied to the first activity, so attaching again to a different
        // activity fails here instead of injecting against a stale context.
        Preconditions.checkState(
                holder == null || FragmentComponentManager.findActivity(holder) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initContext();
        // The injected flag keeps injection to once even when both onAttach overloads run. The
        // concrete class must be NorvaTecFragment for the cast.
        if (!injected) {
            injected = true;
            ((SubscribeInjector) this.generatedComponent()).inject((NorvaTecFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            ((SubscribeInjector) this.generatedComponent()).inject((NorvaTecFragment) (Object) this);
        }
    }

}

/*
 * Hilt base for the tablet records fragment, inflating the fragment_tablet_records layout. It
 * lazily creates one FragmentComponentManager, wraps the fragment's context and layout inflater
 * with a Hilt context wrapper, and injects itself through RecordsInjector on the first attach
 * only. Injection casts this to TabletRecordsFragment, so attaching any other subclass throws.
 */
package app.records.tablet;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;

import live.vkplay.app.R;

public abstract class InjectableRecordsFragment<V extends app.mvi.MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;
    /**
     * Shared by both onAttach overloads so injection runs once even if both are called.
     */
    public boolean injected = false;
    /**
     * Holds the FragmentGetContextFix flag read when the wrapper was created; getContext uses it
     * to decide whether to answer after detach.
     */
    public boolean contextInjected;

    public InjectableRecordsFragment() {
        super(R.layout.fragment_tablet_records);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater lLayoutInflaterD = super.onGetLayoutInflater(bundle);
        // Views inflated by the fragment get the wrapped context instead of the plain one.
        return lLayoutInflaterD.cloneInContext(FragmentComponentManager.createContextWrapper(lLayoutInflaterD, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so two threads racing here create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        // The wrapper is built once, from the first non-null context; later calls keep it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // After detach the base context is null and null is returned, unless the stored flag was
        // true, in which case the earlier wrapper is still returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Re-attaching with an existing wrapper from a different activity fails this check and
        // throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Later attaches skip injection, keeping the fields set on the first one.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RecordsInjector) generatedComponent()).inject((TabletRecordsFragment) (Object) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RecordsInjector) generatedComponent()).inject((TabletRecordsFragment) (Object) this);
    }
}

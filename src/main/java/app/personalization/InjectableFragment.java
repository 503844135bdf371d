/*
 * Provides Hilt injection for the stream personalization fragment. It wraps the fragment's context
 * and layout inflater in component-aware wrappers, creates the component manager lazily under a
 * lock and injects the fragment on first attach. Injection casts this to
 * StreamPersonalizationFragment, so any other subclass fails on attach.
 */
package app.personalization;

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
import app.mvi.MviView;
import live.vkplay.app.R;

public abstract class InjectableFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {

    /**
     * Created once by initComponentContext and reused afterwards; null until the first attach or
     * getContext call.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so that double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Prevents a second injection when both onAttach overloads run for the same attachment.
     */
    public boolean injected;
    public boolean useParentContext;

    public InjectableFragment() {
        super(R.layout.fragment_stream_personalization);
        this.componentLock = new Object();
        this.injected = false;
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached this returns null, unless useParentContext is set, in which case the
        // wrapper is returned.
        if (super.getContext() == null && !this.useParentContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new ContextWrapper bound to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // An existing wrapper must belong to the same activity, so reattaching to a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PersonalizationInjector) generatedComponent()).inject((StreamPersonalizationFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((PersonalizationInjector) generatedComponent()).inject((StreamPersonalizationFragment) this);
    }
}

/*
 * Hilt-style base for the sign-in fragment. It inflates fragment_sezam_auth and lazily creates one
 * ComponentManager. It wraps both the host context and the layout inflater in HiltContextWrapper,
 * and injects the fragment through AuthInjector on first attach. The injected flag limits
 * injection to once per instance, whichever onAttach overload runs first. getContext hands out the
 * wrapper, not the raw context.
 */
package auth2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi2.BaseMviFragment;
import app.mvi2.MviView;
import dagger.hilt.internal.GeneratedComponentManager;
import hilt.component.ComponentManager;
import hilt.component.HiltContextWrapper;
import hilt.context.ContextUtils;
import live.vkplay.app.R;
import dagger.hilt.internal.Preconditions;

public abstract class BaseAuthFragment<S extends MviView<?, ?>> extends BaseMviFragment<S> implements GeneratedComponentManager {

    // Generated component for Hilt injection
    public volatile ComponentManager generatedComponentManager;
    /**
     * Lock for the double-checked creation in generatedComponent; the field being volatile makes a
     * manager created on one thread visible to others.
     */
    public final Object componentManagerLock = new Object();

    public HiltContextWrapper componentContext;
    /**
     * Holds the result of ContextUtils.isGetContextFixDisabled; when true, getContext still
     * returns the wrapper after the raw context is gone.
     */
    public boolean componentContextReady;

    public boolean injected = false;

    public BaseAuthFragment() {
        super(R.layout.fragment_sezam_auth);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a wrapper built from the base inflater and this fragment, so
        // views it inflates get that wrapper as their context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from creating
        // two managers.
        if (generatedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new HiltContextWrapper(super.getContext(), this);
            componentContextReady = ContextUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no raw context, this returns null unless the flag was set; otherwise the wrapper is
        // created on first need and reused.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached again to a different activity than the one its wrapper
        // was built for.
        Preconditions.checkState(
                componentContext == null || ComponentManager.getActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // Only SezamAuthFragment can use this base, since the injector takes that type and the
        // cast fails for any other subclass.
        if (!injected) {
            injected = true;
            ((AuthInjector) generatedComponent()).inject((SezamAuthFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        // The same once-only guard as the Activity overload, so whichever attach runs first does
        // the injection.
        if (!injected) {
            injected = true;
            ((AuthInjector) generatedComponent()).inject((SezamAuthFragment) this);
        }
    }
}

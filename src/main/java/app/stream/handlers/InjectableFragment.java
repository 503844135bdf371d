/*
 * Base stream fragment that performs Hilt field injection. It wraps both its context and its
 * layout inflater in a Hilt fragment context wrapper and lazily creates a single component
 * manager. On either attach overload it makes sure the wrapper exists, then injects once through
 * the injected flag. The generated component injects the fragment cast to StreamFragment, so any
 * subclass that is not a StreamFragment fails that cast on attach.
 */
package app.stream.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi2.BaseMviFragment;
import app.mvi2.MviView;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import live.vkplay.app.R;

/**
 * Injectable {@link StreamFragment}.
 *
 * @param <V> {@link MviView}
 */
public abstract class InjectableFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager {
    /**
     * Created once by initComponentContext from the host context, then returned by getContext from
     * then on.
     */
    public FragmentContextWrapper componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
        super(R.layout.fragment_stream);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into the wrapped context so that views inflated by this fragment see
        // the same Hilt-aware context as getContext.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and componentLock together ensure that
        // concurrent callers create and share one manager.
        if (componentManager == null) {
            Object lock;
            lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Recorded when the wrapper is built. getContext reads it to decide whether to keep
            // returning the wrapper once the host context is null.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the flag false, returns null like a plain fragment rather than
        // the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.componentContext;
        // A second attach is rejected if it comes from a different activity, because the wrapper
        // created on the first attach belongs to that activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag is set before injecting, so injection runs only once even when both onAttach
        // overloads fire.
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).injectFragment((StreamFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((FragmentComponent) generatedComponent()).injectFragment((StreamFragment) this);
        }
    }
}

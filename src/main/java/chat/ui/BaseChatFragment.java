/*
 * Base for the chat fragment that inflates R.layout.fragment_chat and wires Hilt injection by
 * hand. The fragment's context and its layout inflater are wrapped in a Hilt
 * FragmentContextWrapper. The component manager is built lazily on first request. On attach, the
 * component injects the fragment through ChatAttachListener, guarded by the injected flag.
 * initComponentContext runs before injection so the wrapper already exists when the component is
 * asked for.
 */
package chat.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

import live.vkplay.app.R;

public abstract class BaseChatFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextReady;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseChatFragment() {
        super(R.layout.fragment_chat);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapped context means views inflated by this fragment see
        // the Hilt context rather than the plain host context.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later callers skip the lock, and the
        // second null check inside the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // The body runs only while no wrapper exists; later calls keep the first wrapper.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // contextReady takes the result of the FragmentGetContextFix flag check, and
            // getContext consults it when the fragment has no base context.
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false; otherwise the
        // cached wrapper is returned, and it is created first if absent.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContextWrapper = componentContext;
        // Fails if an existing wrapper belongs to a different activity, because a fragment
        // reattached to a new host would keep the old context.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag keeps injection to one run even if both onAttach overloads are called for the
        // same fragment.
        if (!injected) {
            injected = true;
            ((ChatAttachListener) generatedComponent()).onAttach((ChatFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one does not check that an existing wrapper matches
        // the new host.
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((ChatAttachListener) generatedComponent()).onAttach((ChatFragment) this);
        }
    }
}

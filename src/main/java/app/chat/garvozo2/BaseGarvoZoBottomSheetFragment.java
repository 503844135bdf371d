/*
 * Hilt base for the bottom sheet fragment. It wraps the fragment's context and layout inflater so
 * dependency lookups go through a per-fragment component, creates that component lazily, and
 * injects the concrete GarvoZoBottomSheetFragment on first attach. Both onAttach overloads share
 * the ensure-then-inject sequence, and injectionDone keeps a later attach from injecting again.
 */
package app.chat.garvozo2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;

public abstract class BaseGarvoZoBottomSheetFragment<V extends app.mvi2.MviView<?, ?>> extends MviDialogScreenFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    public android.content.ContextWrapper componentContext;
    public boolean componentInjected;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Lock for the double-checked creation in generatedComponent. componentManager is volatile, so
     * the unlocked first read sees a fully built manager.
     */
    public final Object componentLock;
    public boolean injectionDone;

    public BaseGarvoZoBottomSheetFragment() {
        super(live.sollevel.app.R.layout.fragment_bottom_sheet_viewer_info);
        componentLock = new Object();
        injectionDone = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into the Hilt context wrapper, so views inflated by this fragment
        // resolve dependencies through its component.
        return onGetLayoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Once super.getContext() is null, null is returned unless the context-fix flag recorded
        // earlier is disabled; in that case the existing wrapper is returned.
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        // The wrapper is built once and later calls reuse it, so the fix flag is also read only
        // once.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper hiltContextWrapper = componentContext;
        // Rejects an attach to a different activity, because the cached wrapper would still point
        // at the first one.
        dagger.hilt.internal.Preconditions.checkState(hiltContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injectionDone) {
            // The flag is set before injecting, so only the first attach injects. Injection also
            // requires this to be a GarvoZoBottomSheetFragment, or the cast throws
            // ClassCastException.
            injectionDone = true;
            ((GarvoZoComponentCallbacks) generatedComponent()).onAttachGarvoZo((GarvoZoBottomSheetFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            ((GarvoZoComponentCallbacks) generatedComponent()).onAttachGarvoZo((GarvoZoBottomSheetFragment) (Object) this);
        }
    }
}

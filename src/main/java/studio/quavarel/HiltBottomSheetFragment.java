/*
 * Base dialog fragment that uses the studio bottom-sheet layout and joins Hilt injection.
 * getContext and onGetLayoutInflater hand out a context wrapper built once from the parent
 * context, and the component manager is created lazily under a lock. Both onAttach overloads call
 * initializeComponentContext and then inject once, guarded by injectionDone. Injection casts this
 * to StudioBottomSheetFragment, so any other subclass would fail with ClassCastException.
 */
package studio.quavarel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;

public abstract class HiltBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements dagger.hilt.internal.GeneratedComponentManager  {

    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean useParentContext;
    /**
     * volatile makes the double-checked creation in generatedComponent see a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public HiltBottomSheetFragment() {
        super(live.sollevel.app.R.layout.fragment_bottom_sheet_studio);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get the Hilt wrapper context instead of the parent's.
        return inflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock so that two threads racing here create only one manager.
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
        // Before attach the parent context is null, so this returns null unless an earlier
        // initialization set useParentContext.
        if (super.getContext() == null && !useParentContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Built only once; later calls keep the first wrapper, which is why onAttach(Activity)
        // checks that it matches the new activity.
        if (componentContext == null) {
            componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            useParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Mark the attach callback as handled.
        super.onAttach(activity);
        // The context wrapper must not belong to another activity.
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // Fails when an existing wrapper belongs to a different activity rather than reusing a
        // stale context.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // The flag is set before injecting, so if both onAttach overloads run for one attach,
        // injection still happens only once.
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).injectFragment((StudioBottomSheetFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as onAttach(Activity), but without the activity check.
        initializeComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            ((FragmentInjector) generatedComponent()).injectFragment((StudioBottomSheetFragment) (Object) this);
        }
    }
}

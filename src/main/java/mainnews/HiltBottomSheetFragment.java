/*
 * Hilt base for the main news bottom sheet: attaching builds a Hilt context wrapper, lazily
 * creates the fragment component and injects the fragment once, cast to
 * MainNewsBottomSheetFragment, so only that subclass works. Both onAttach overloads share the
 * injected flag, and getContext and onGetLayoutInflater hand out Hilt wrappers so inflated views
 * resolve through the component.
 */
package mainnews;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;

import live.vkplay.app.R;

public abstract class HiltBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager that another thread
     * has fully built.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Copied from the get-context fix flag; when true, getContext returns the wrapper even while
     * the base context is null.
     */
    public boolean contextInjected;
    public boolean injected = false;
    public final Object componentLock = new Object();
    public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper hiltContext;

    public HiltBottomSheetFragment() {
        super(R.layout.fragment_bottom_sheet_main_news);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper = this.hiltContext;
        // A fragment reattached to another activity would keep a wrapper built for the old one, so
        // the stored wrapper must either not exist yet or belong to this activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so the base context that ensureComponent wraps is already set.
        ensureComponent();
        // The flag is set before injecting, so a second or nested onAttach call for the same
        // fragment does not inject again.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((MainNewsBottomSheetFragment) (Object) this);
        }
    }

    public final void ensureComponent() {
        // The wrapper is built only once, from the base context of the first attach, and is never
        // reset here.
        if (this.hiltContext == null) {
            this.hiltContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from both creating it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((MainNewsBottomSheetFragment) (Object) this);
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the flag false, callers get null instead of the Hilt wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureComponent();
        return this.hiltContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a Hilt wrapper makes every view it inflates see the fragment's
        // component.
        return onGetLayoutInflater.cloneInContext((dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}

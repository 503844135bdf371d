/*
 * Base bottom sheet dialog fragment that creates a generated dependency component and injects the
 * sheet into it once. Both onAttach overloads first build the context wrapper. On the first attach
 * only, they cast the lazily created component to RalvoVikComponent and call inject with this
 * sheet as a RalvoVikInfoFragment. The wrapper, not the host context, is what getContext returns
 * and what the sheet's layout inflater is cloned with.
 */
package app.ui.screens;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;
import live.vkplay.app.R;
import live.vkplay.presentation.RalvoVikInfoFragment;

public abstract class HiltRalvoVikSheet<V extends MviView<?, ?>> extends MviDialogScreenFragment<V>
        implements GeneratedComponentManager<Object> {
    /**
     * The wrapper built by initComponentManager; it is created once and then reused for the
     * fragment's lifetime.
     */
    public ContextWrapper componentManager;
    /**
     * Read from FragmentGetContextFix at the same moment componentManager is created. When it is
     * true, getContext returns the wrapper even if the host context is null.
     */
    public boolean fallbackContextEnabled;
    /**
     * Lazily built under componentLock with a second null check inside the lock. The volatile
     * write makes the finished manager visible to other threads.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a repeated onAttach, or one following a failed inject, does not
     * inject again.
     */
    public boolean injected = false;

    public HiltRalvoVikSheet() {
        super(R.layout.fragment_bottom_sheet_streamer_detail_info);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this sheet receive the new ContextWrapper instance as their context, not the
        // inflater's original one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        // Every call after the first reuses the same manager, so all callers get the same
        // component.
        return componentHolder.generatedComponent();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // No host context and no fallback gives null, so no wrapper is built from a null context.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check compares the wrapper's activity with the new one, so attaching a kept instance
        // to another activity throws.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            // The cast through Object compiles for any subclass but only succeeds at run time when
            // the concrete class is RalvoVikInfoFragment.
            injected = true;
            ((RalvoVikComponent) generatedComponent()).inject((RalvoVikInfoFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((RalvoVikComponent) generatedComponent()).inject((RalvoVikInfoFragment) (Object) this);
        }
    }
}

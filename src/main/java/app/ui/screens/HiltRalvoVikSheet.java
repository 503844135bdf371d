package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;
import live.vkplay.app.R;
import live.vkplay.presentation.RalvoVikInfoFragment;

public abstract class HiltRalvoVikSheet<V extends MviView<?, ?>> extends MviDialogScreenFragment<V>
        implements jg.b_2 {
    public gg.i_2 componentManager;
    public boolean fallbackContextEnabled;
    public volatile gg.f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltRalvoVikSheet() {
        super(R.layout.fragment_bottom_sheet_streamer_detail_info);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this sheet receive the new gg.i_2 instance as their context, not the
        // inflater's original one.
        return inflater.cloneInContext(new gg.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Lazily created under componentLock with a second null check. volatile keeps a half-built
        // holder from being seen outside the lock.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new gg.f_2(this);
                }
            }
        }
        return componentHolder.a();
    }

    /**
     * Runs only while componentManager is null. fallbackContextEnabled is fixed from the context
     * present at that first call.
     */
    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new gg.i_2(super.getContext(), this);
            fallbackContextEnabled = dg.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and no fallback, null is returned and no manager is created.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        c9.e_2.j(componentManager == null || gg.f_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Shared by both onAttach overloads, which can both run during one attach. inject is
        // called at most once per instance.
        if (!injected) {
            injected = true;
            ((RalvoVikComponent) a()).inject((RalvoVikInfoFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((RalvoVikComponent) a()).inject((RalvoVikInfoFragment) this);
        }
    }
}

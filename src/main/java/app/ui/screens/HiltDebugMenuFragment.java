package app.ui.screens;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import live.vkplay.app.R;

public abstract class HiltDebugMenuFragment<V extends MviView<?, ?>> extends BaseMviFragment<V>
        implements jg.b_2 {
    public gg.i_2 componentManager;
    public boolean fallbackContextEnabled;
    public volatile gg.f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltDebugMenuFragment() {
        super(R.layout.fragment_debug_menu);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext makes every view inflated by this fragment receive the new gg.i_2
        // instance as its context.
        return inflater.cloneInContext(new gg.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking builds componentHolder at most once across threads. The field is
        // volatile so the unlocked first read sees a fully built holder.
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new gg.f_2(this);
                }
            }
        }
        return componentHolder.a();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = new gg.i_2(super.getContext(), this);
            fallbackContextEnabled = dg.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context, null is returned unless the fallback flag was set when the manager
        // was first built.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach or when reattaching to the same activity.
        c9.e_2.j(componentManager == null || gg.f_2.c(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Both onAttach overloads can run for one attach, so this flag limits onDebugAction to one
        // call per instance.
        if (!injected) {
            injected = true;
            ((DebugMenuActions) a()).onDebugAction((DebugMenuFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            ((DebugMenuActions) a()).onDebugAction((DebugMenuFragment) this);
        }
    }
}

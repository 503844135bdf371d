package records2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

/**
 * Base fragment that builds its component lazily and injects on first attach. It casts itself to
 * TvRecordsFragment, so only that subclass can attach.
 */
public abstract class HiltBaseFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {
    public gg.i_2 componentContextWrapper;
    public boolean contextInjected;
    /**
     * Volatile, so the double-checked read in a() sees a fully built manager.
     */
    public volatile gg.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
        super(live.sollevel.app.R.layout.fragment_tv_records);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new gg.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked creation of the component manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new gg.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.a();
    }

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper and first flag value, even
     * if the base context changes.
     */
    public final void ensureContextWrapper() {
        if (this.componentContextWrapper == null) {
            this.componentContextWrapper = new gg.i_2(super.getContext(), this);
            this.contextInjected = dg.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        gg.i_2 componentContextWrapper = this.componentContextWrapper;
        // Fails when an existing wrapper belongs to a different activity. That is the case of a
        // retained fragment being reattached.
        c9.e_2.j(componentContextWrapper == null || gg.f_2.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Injection runs at most once, even if both onAttach overloads are called.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RecordsInjector) a()).inject((TvRecordsFragment) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RecordsInjector) a()).inject((TvRecordsFragment) this);
    }
}

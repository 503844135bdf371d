package search2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

/**
 * Base for SearchFragment. It builds its component lazily and injects the fragment once on attach.
 */
public abstract class InjectableFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {

    public gg.i_2 componentContext;
    public boolean contextInjected;
    public volatile gg.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableFragment() {
        super(live.sollevel.app.R.layout.fragment_search);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone uses a new gg.i_2, built from the parent inflater and this fragment, as its
        // context.
        return onGetLayoutInflater.cloneInContext(new gg.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking. componentManager is volatile, so a reader that sees it non-null
        // sees a fully built object, and the lock lets only one be created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new gg.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void initializeComponent() {
        // Runs once. Later calls keep the first wrapper.
        if (this.componentContext != null) {
            return;
        }
        Context context = super.getContext();
        this.componentContext = new gg.i_2(context, this);
        this.contextInjected = dg.a_2.a(super.getContext());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless contextInjected was set.
        if (super.getContext() != null || this.contextInjected) {
            initializeComponent();
            return this.componentContext;
        }
        return null;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        gg.i_2 hiltContextWrapper = this.componentContext;
        boolean z = true;
        // Attaching to an activity other than the one the existing wrapper resolves to fails the
        // check below.
        if (hiltContextWrapper != null && gg.f_2.c(hiltContextWrapper) != activity) {
            z = false;
        }
        c9.e_2.j(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponent();
        // injected keeps inject to a single call, even if both onAttach overloads run.
        if (!this.injected) {
            this.injected = true;
            ((Injector) a()).inject((SearchFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponent();
        if (!this.injected) {
            this.injected = true;
            ((Injector) a()).inject((SearchFragment) this);
        }
    }
}

package app.altavia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import live.vkplay.app.R;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

/**
 * Base for ListingTvFragment: builds its component on first use and injects the fragment on the
 * first attach.
 */
public abstract class Hilt_ListingTvFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {
    public volatile gg.f_2 componentManager;
    public gg.i_2 componentContext;
    public boolean disableGetContextFix;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ListingTvFragment() {
        super(R.layout.fragment_tv_listing);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new gg.i_2(layoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking; componentManager is volatile so a thread skipping the lock sees
        // a fully built instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new gg.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new gg.i_2(super.getContext(), this);
            this.disableGetContextFix = dg.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless disableGetContextFix is set, so no wrapper is
        // built around a missing base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }


    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        gg.i_2 contextWrapper = this.componentContext;
        // Runs before initComponentContext, so an existing wrapper is compared against the new
        // activity rather than a fresh one.
        c9.e_2.j(contextWrapper == null || gg.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectIfNecessary();
    }

    private void injectIfNecessary() {
        // The flag is set before injecting, so the two onAttach overloads inject only once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) a()).injectFragment((ListingTvFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectIfNecessary();
    }
}

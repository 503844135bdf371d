package app.subscriptions.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

/**
 * Base for the subscriptions screen. The layout is handed to the superclass in the constructor,
 * and dependencies are injected once, on the first attach.
 */
public abstract class SubscriptionsFragmentBase<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {
    public boolean injected;
    public final Object componentLock;
    public gg.i_2 componentContext;
    public boolean componentContextReady;
    public volatile gg.f_2 componentManager;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater superInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive the gg.i_2 context, not the host's plain one.
        return superInflater.cloneInContext(new gg.i_2(superInflater, this));
    }

    @Override
    public final Object a() {
        // This is double-checked creation. The volatile field plus the lock ensure
        // componentManager is built at most once, even when several threads call a() at the same
        // time.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new gg.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public final void initializeComponentContext() {
        // This runs only while componentContext is null, so later attaches reuse the first
        // wrapper.
        if (componentContext == null) {
            componentContext = new gg.i_2(super.getContext(), this);
            componentContextReady = dg.a_2.a(super.getContext());
        }
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        gg.i_2 componentContext = this.componentContext;
        c9.e_2.j(
                componentContext == null || gg.f_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        // The injected flag stops a second injection when both onAttach overloads run for one
        // attach.
        if (!injected) {
            injected = true;
            ((SubscriptionsFragmentInjector) a()).injectFragment((SubscriptionsFragment) this);
        }
    }

    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SubscriptionsFragmentInjector) a()).injectFragment((SubscriptionsFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and componentContextReady is false.
        // Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public SubscriptionsFragmentBase() {
        super(live.vkplay.app.R.layout.fragment_subscriptions);
        componentLock = new Object();
        injected = false;
    }
}

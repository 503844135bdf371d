package subscription.listing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Base for the listing fragment. It wraps the fragment context and injects dependencies at most
 * once per instance.
 */
public abstract class BaseListingFragment<V extends m6.j_2<?, ?>> extends m6.i_2<V> implements jg.b_2 {
    public gg.i_2 contextWrapper;
    public volatile gg.f_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public boolean disableGetContextFix;

    public BaseListingFragment() {
        super(live.sollevel.app.R.layout.fragment_listing);
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.D(bundle);
        // Inflated views receive the wrapped context, not the plain one.
        return onGetLayoutInflater.cloneInContext(new gg.i_2(onGetLayoutInflater, this));
    }

    public final void initializeComponentContext() {
        // The wrapper is built once, and later calls keep the first context.
        if (this.contextWrapper == null) {
            Context context = super.h();
            this.contextWrapper = new gg.i_2(context, this);
            this.disableGetContextFix = dg.a_2.a(super.h());
        }
    }

    @Override
    public final Context h() {
        // Without a host context, null is returned unless disableGetContextFix was set when the
        // wrapper was built.
        if (super.h() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override
    public final void w(Activity activity) {
        // Marks the base attach callback as called.
        V = true;
        gg.i_2 wrapper = this.contextWrapper;
        // Attaching to a different activity fails here because the wrapper stays bound to the
        // first one.
        c9.e_2.j(wrapper == null || gg.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag stops a second inject when both attach callbacks run.
        if (!this.injected) {
            this.injected = true;
            ((ListingInjector) a()).inject((SubscriptionListingFragment) this);
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ListingInjector) a()).inject((SubscriptionListingFragment) this);
        }
    }

    @Override
    public final Object a() {
        // Double-checked creation. componentManager is volatile, so the unlocked read sees a fully
        // built manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new gg.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }
}

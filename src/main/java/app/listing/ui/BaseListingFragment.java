/*
 * Base for the listing fragment that inflates R.layout.fragment_listing and wires Hilt injection
 * by hand. On the first onAttach it builds a fragment-bound ContextWrapper, asks the lazily
 * created FragmentComponentManager for the generated component, and hands this fragment to that
 * component only once. getContext and onGetLayoutInflater both expose the wrapper instead of the
 * raw host context, so views and lookups go through the fragment's component. The component, the
 * wrapper and the injected flag are per-instance state set during attach and never reset in this
 * class.
 */
package app.listing.ui;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.GeneratedComponentManager;
import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import live.vkplay.app.R;

public abstract class BaseListingFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Created lazily by generatedComponent; volatile so a thread that sees it non-null also sees
     * it fully built.
     */
    public volatile FragmentComponentManager component;
    /**
     * Monitor for the double-checked creation of component; final so every thread locks the same
     * object.
     */
    public final Object componentLock;
    /**
     * Fragment-bound wrapper around the host context, built on first attach and returned by
     * getContext from then on.
     */
    public ContextWrapper componentManager;
    /**
     * Read from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the host context is gone.
     */
    public boolean disableGetContext;
    /**
     * Set by whichever onAttach overload runs first, so the component receives this fragment only
     * once.
     */
    public boolean injected;

    public BaseListingFragment() {
        super(R.layout.fragment_listing);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a ContextWrapper bound to this fragment
        // instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so concurrent callers share one
        // FragmentComponentManager and never see a half-built one.
        if (this.component == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    /**
     * Idempotent: only the first call, while componentManager is still null, builds the wrapper
     * and reads the flag, so later attaches reuse the same wrapper.
     */
    public final void initializeComponentContext() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached (host context null) with the fix enabled, this returns null like a plain
        // Fragment. When detached with the fix disabled, it falls through and returns the wrapper
        // kept from the earlier attach.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        boolean z = true;
        // A wrapper built for a different activity means the fragment was reattached elsewhere; z
        // becomes false and checkState throws with the message below.
        if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The guard makes the generatedComponent cast and the handoff of this fragment happen once
        // per instance.
        if (!this.injected) {
            this.injected = true;
            ((ListingScreenStateConsumer) generatedComponent()).onStateChanged((ListingFragment) (Object) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The framework's onAttach(Context) may itself call onAttach(Activity), so injection may
        // already be done by the time the check below runs; the shared flag keeps it to one time.
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((ListingScreenStateConsumer) generatedComponent()).onStateChanged((ListingFragment) (Object) this);
        }
    }
}

package reward;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import live.vkplay.app.R;

import app.mvi.MviDialogScreenFragment;

import mviview.MviView;

/**
 * Base for the reward bottom sheet. It creates the component manager lazily, wraps the context,
 * and injects the fragment once. Only RewardBottomSheetFragment can be injected; any other
 * subclass fails the cast.
 */
public abstract class HiltRewardBottomSheet<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements jg.b_2 {
    public volatile gg.f_2 componentManager;
    public final Object componentLock;

    public HiltRewardBottomSheet() {
        super(R.layout.fragment_bottom_sheet_reward);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater instantiate = super.D(bundle);
        // Inflated views get a context that wraps both the inflater and this fragment, not the
        // plain activity context.
        return instantiate.cloneInContext(new gg.i_2(instantiate, this));
    }

    @Override
    public final Object a() {
        // Double-checked creation. The volatile field makes the unlocked read see a fully built
        // manager, and the lock keeps a second one from being made.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new gg.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public gg.i_2 componentContext;
    public boolean contextInjected;
    public boolean injected;

    @Override
    public final Context h() {
        // Before attach this gives null, unless a wrapper was already injected.
        if (super.h() == null && !this.contextInjected) {
            return null;
        } else {
            injectContext();
            return this.componentContext;
        }
    }

    public final void injectContext() {
        // The wrapper is built once, and later calls keep the first one. The fragment therefore
        // must not be re-attached to a different activity.
        if (this.componentContext == null) {
            this.componentContext = new gg.i_2(super.h(), this);
            this.contextInjected = dg.a_2.a(super.h());
        }
    }

    @Override
    public final void w(Activity activity) {
        this.V = true;
        gg.i_2 hiltContextWrapper = this.componentContext;
        boolean sameContext = true;
        // A wrapper left from an earlier attach must wrap this same activity, or the check below
        // fails.
        if (!(hiltContextWrapper == null || gg.f_2.c(hiltContextWrapper) == activity)) {
            sameContext = false;
        }
        c9.e_2.j(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        // Both attach callbacks can run, so the flag keeps injection to a single call.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) a()).inject((RewardBottomSheetFragment) this);
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        injectContext();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) a()).inject((RewardBottomSheetFragment) this);
        }
    }
}

package app.profile.editprofile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import live.vkplay.app.R;

/**
 * Keeps the component and context wrapper for the edit screen and injects the fragment at most
 * once.
 */
public abstract class BaseEditProfileFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {
    public volatile gg.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean contextReady;
    public gg.i_2 contextWrapper;
    public boolean injected = false;

    public BaseEditProfileFragment() {
        super(R.layout.fragment_edit_profile);
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater inflater = super.D(bundle);
        return inflater.cloneInContext(new gg.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking. componentManager is volatile, so other threads see a fully built
        // instance, and only one is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new gg.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void ensureComponent() {
        // Built once. Later calls keep the first wrapper and the first contextReady result.
        if (this.contextWrapper == null) {
            this.contextWrapper = new gg.i_2(super.h(), this);
            this.contextReady = dg.a_2.a(super.h());
        }
    }

    @Override
    public final Context h() {
        // Returns null only while there is no base context and contextReady is false.
        if (super.h() == null && !this.contextReady) {
            return null;
        }
        ensureComponent();
        return this.contextWrapper;
    }

    @Override
    public final void w(Activity activity) {
        V = true;
        gg.i_2 wrapper = this.contextWrapper;
        // A repeated attach must come from the activity the wrapper was built on; otherwise the
        // check fails with the given message.
        c9.e_2.j(wrapper == null || gg.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        // The injected flag limits injection to one call, even though both attach callbacks reach
        // this path.
        if (!this.injected) {
            this.injected = true;
            ((EditProfileInjector) a()).inject((EditProfileFragment) this);
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        ensureComponent();
        if (!this.injected) {
            this.injected = true;
            ((EditProfileInjector) a()).inject((EditProfileFragment) this);
        }
    }
}

package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

import c9.e_2;

import dg.a_2;

import gg.f_2;
import gg.i_2;

import jg.b_2;

public abstract class HiltConfigFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements b_2 {
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContextFix;
    public i_2 fragmentContextWrapper;
    public boolean injected = false;

    public HiltConfigFragment() {
        super(live.sollevel.app.R.layout.fragment_config);
    }

    public final void initializeComponentContext() {
        if (this.fragmentContextWrapper == null) {
            // Created once. Later calls keep the first wrapper.
            this.fragmentContextWrapper = new i_2(super.h(), this);
            this.disableGetContextFix = a_2.a(super.h());
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // component.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater inflater = super.D(bundle);
        // The inflater is cloned with the wrapper so that inflated views see the component
        // context.
        return inflater.cloneInContext(new i_2(inflater, this));
    }

    @Override
    public final Context h() {
        // While detached this returns null, unless disableGetContextFix is set.
        if (super.h() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.fragmentContextWrapper;
    }

    @Override
    public final void w(Activity activity) {
        this.V = true;
        i_2 contextWrapper = this.fragmentContextWrapper;
        // Fails when attached again to a different activity.
        e_2.j(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both w and x can reach here. The injected flag keeps inject to a single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) a()).inject((ConfigFragment) this);
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) a()).inject((ConfigFragment) this);
    }
}

package app.records.tablet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;

import live.vkplay.app.R;

public abstract class InjectableRecordsFragment<V extends m6.j_2<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {
    public volatile gg.f_2 componentManager;
    public final Object componentLock = new Object();
    public gg.i_2 componentContext;
    public boolean injected = false;
    public boolean contextInjected;

    public InjectableRecordsFragment() {
        super(R.layout.fragment_tablet_records);
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater lLayoutInflaterD = super.D(bundle);
        // The inflater is cloned over a wrapper of this fragment, so views inflated here get that
        // context.
        return lLayoutInflaterD.cloneInContext(new gg.i_2(lLayoutInflaterD, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field lets the unlocked read see only a fully built
        // manager, and the lock keeps it to one instance.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new gg.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new gg.i_2(super.h(), this);
            this.contextInjected = dg.a_2.a(super.h());
        }
    }

    @Override
    public final Context h() {
        // Returns null while the superclass has no context and contextInjected was never set.
        if (super.h() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void w(Activity activity) {
        super.w(activity);
        gg.i_2 contextWrapper = this.componentContext;
        // A repeated attach must bring the same activity the wrapper was built for; a different
        // one fails this check.
        c9.e_2.j(contextWrapper == null || gg.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Whichever attach callback runs first injects; the flag stops the second from injecting
        // again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RecordsInjector) a()).inject((TabletRecordsFragment) this);
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        ensureComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((RecordsInjector) a()).inject((TabletRecordsFragment) this);
    }
}

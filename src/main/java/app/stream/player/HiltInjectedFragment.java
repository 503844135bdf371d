package app.stream.player;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi2.BaseMviFragment;
import app.mvi2.MviView;

/**
 * Base of the TV stream fragment that creates the Hilt component and injects the fragment when it
 * is attached.
 */
public abstract class HiltInjectedFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {
    public boolean contextInjected;
    public gg.i_2 componentContext;
    public final Object componentLock = new Object();
    public volatile gg.f_2 componentManager;
    public boolean injected = false;

    public HiltInjectedFragment() {
        super(live.sollevel.app.R.layout.fragment_tv_stream);
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater inflater = super.D(bundle);
        // Views inflated here see the Hilt component context, not the bare host context.
        return inflater.cloneInContext(new gg.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking on the volatile field creates the component manager at most once.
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
            Context context = super.h();
            this.componentContext = new gg.i_2(context, this);
            this.contextInjected = dg.a_2.a(super.h());
        }
    }

    @Override
    public final Context h() {
        // Null only when there is no host context and none was injected.
        if (super.h() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public final void w(Activity activity) {
        V = true;
        gg.i_2 componentContext = this.componentContext;
        // A second attach must come from the same activity, since the wrapped context is kept.
        c9.e_2.j(componentContext == null || gg.f_2.c(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The injected flag keeps both attach paths from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((ScreenBinder) a()).attach((TvStreamFragment) this);
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        ensureComponentContext();
        // The injected flag keeps both attach paths from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((ScreenBinder) a()).attach((TvStreamFragment) this);
        }
    }
}

package chat.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

import live.vkplay.app.R;

/**
 * Fragment base that builds its component manager lazily and runs the attach listener once,
 * whichever onAttach overload fires first.
 */
public abstract class BaseChatFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {
    public gg.i_2 componentContext;
    public boolean contextReady;
    public volatile gg.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseChatFragment() {
        super(R.layout.fragment_chat);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get an inflater cloned into a context built from the
        // parent inflater and this fragment.
        return onGetLayoutInflater.cloneInContext(new gg.i_2(onGetLayoutInflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking; the volatile field makes the second null check see an instance
        // that is fully built.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new gg.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new gg.i_2(context, this);
            contextReady = dg.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no base context yet, this returns null instead of building the
        // wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        V = true;
        gg.i_2 hiltContextWrapper = componentContext;
        // Fails when onAttach runs again with an activity other than the one the existing wrapper
        // holds.
        c9.e_2.j(hiltContextWrapper == null || gg.f_2.c(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The flag stops the attach listener from running twice when both onAttach overloads are
        // called.
        if (!injected) {
            injected = true;
            ((ChatAttachListener) a()).attach((ChatFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            ((ChatAttachListener) a()).attach((ChatFragment) this);
        }
    }
}

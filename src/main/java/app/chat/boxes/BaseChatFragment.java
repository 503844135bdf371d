package app.chat.boxes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

/**
 * Hilt-style fragment base that lazily builds a component and injects once on attach.
 */
public abstract class BaseChatFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {
    public gg.i_2 componentManager;
    public boolean componentContextSet;
    public volatile gg.f_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseChatFragment() {
        super(live.vkplay.app.R.layout.fragment_tv_chat);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater over the component context wrapper so views inflated here see that
        // wrapper.
        return inflater.cloneInContext(new gg.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked lazy creation. The volatile field keeps other threads from seeing a
        // half-built component.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new gg.f_2(this);
                }
            }
        }
        return this.generatedComponent.a();
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new gg.i_2(super.getContext(), this);
            componentContextSet = dg.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless a component context was already set.
        if (super.getContext() == null && !componentContextSet) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        V = true;
        gg.i_2 contextWrapper = componentManager;
        // Attaching to a different activity than the wrapper was built for fails this check.
        c9.e_2.j(contextWrapper == null || gg.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // The injected flag limits injection to once, even when both onAttach overloads run.
        if (!injected) {
            injected = true;
            ((ChatFragmentInjector) a()).inject((TvChatFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            ((ChatFragmentInjector) a()).inject((TvChatFragment) this);
        }
    }
}

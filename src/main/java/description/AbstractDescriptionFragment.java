package description;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import live.vkplay.app.R;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

import views.ViewFinder;

/**
 * Base fragment that builds its injection component lazily and injects itself once during attach.
 */
public abstract class AbstractDescriptionFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {
    public gg.i_2 componentContext;
    public boolean contextInjected;
    public volatile gg.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected;

    public AbstractDescriptionFragment() {
        super(R.layout.fragment_description);
        this.injected = false;
    }

    public final void initializeComponentContext() {
        // The wrapper context is created once, and later calls keep the first one.
        if (this.componentContext == null) {
            Context context = super.h();
            this.componentContext = new gg.i_2(context, this);
            this.contextInjected = dg.a_2.a(super.h());
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking: the volatile field makes a fully built manager visible to other
        // threads, and the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new gg.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context h() {
        // Before attach the base context is null. null is returned then, unless contextInjected is
        // already set.
        if (super.h() == null && !this.contextInjected) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater inflater = super.D(bundle);
        // Inflaters are cloned over a wrapper context, so views inflated here see the fragment's
        // wrapper.
        return inflater.cloneInContext(new gg.i_2(inflater, this));
    }

    @Override
    public final void w(Activity activity) {
        // marks the fragment's attach callback as handled
        V = true;
        gg.i_2 wrapper = this.componentContext;
        // Fails when an existing wrapper's context differs from the activity being attached.
        ViewFinder.checkState(wrapper == null || gg.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Both attach callbacks can run. The injected flag keeps injection to a single call.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DescriptionFragmentInjector) a()).inject((DescriptionFragment) this);
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((DescriptionFragmentInjector) a()).inject((DescriptionFragment) this);
    }
}

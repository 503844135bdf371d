package categorylisting;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

/**
 * Base fragment that creates its component lazily and injects the concrete CategoryListingFragment
 * at most once.
 */
public abstract class BaseCategoryListingFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {
    public gg.i_2 componentManager;
    public boolean contextInjected;
    public volatile gg.f_2 componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseCategoryListingFragment() {
        super(live.sollevel.app.R.layout.fragment_category_listing);
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater inflater = super.D(bundle);
        // The inflater is cloned with a wrapper around itself and this fragment.
        return inflater.cloneInContext(new gg.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking. componentHolder is volatile, so other threads see the holder
        // fully built.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new gg.f_2(this);
                }
            }
        }
        return this.componentHolder.a();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new gg.i_2(super.h(), this);
            this.contextInjected = dg.a_2.a(super.h());
        }
    }

    @Override
    public final Context h() {
        // With no base context, null is returned instead of building a wrapper.
        if (super.h() == null && !this.contextInjected) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final void w(Activity activity) {
        V = true;
        gg.i_2 contextWrapper = this.componentManager;
        // Fails with this message when a wrapper already exists for a different activity.
        c9.e_2.j(contextWrapper == null || gg.f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Both attach paths share this flag, so injection runs at most once.
        if (this.injected) {
            return;
        }
        // The cast limits this base to CategoryListingFragment, and its component must implement
        // FragmentInjector.
        this.injected = true;
        ((FragmentInjector) a()).inject((CategoryListingFragment) this);
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        ensureComponentManager();
        // Shares the injected flag with the other attach path.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) a()).inject((CategoryListingFragment) this);
    }
}

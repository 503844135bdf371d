package app.listing4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import live.vkplay.app.R;
import app.mvi.BaseMviFragment;
import app.mvi.MviView;

public abstract class ListingFragmentBase<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {

    public gg.i_2 componentManager;
    public boolean contextInitialized;
    /**
     * Volatile plus the locked re-check below means the instance is created once, even with
     * concurrent calls to a().
     */
    public volatile gg.f_2 componentManagerImpl;
    public final Object componentLock;
    public boolean injected;

    public ListingFragmentBase() {
        super(R.layout.fragment_tablet_category_listing);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater inflater = super.D(bundle);

        final gg.i_2 componentManager = new gg.i_2(inflater, this);
        return inflater.cloneInContext(componentManager);
    }

    @Override
    public final Object a() {
        if (componentManagerImpl == null) {
            synchronized (componentLock) {
                if (componentManagerImpl == null) {
                    componentManagerImpl = new gg.f_2(this);
                }
            }
        }

        return componentManagerImpl.a();
    }

    public final void initContext() {
        // Runs once. Later calls keep the first wrapper and the first contextInitialized value.
        if (componentManager == null) {
            Context context = super.h();
            componentManager = new gg.i_2(context, this);
            contextInitialized = dg.a_2.a(super.h());
        }
    }

    @Override
    public final Context h() {
        // Returns null only when super.h() is null and contextInitialized is false. Otherwise it
        // returns the wrapper.
        if (super.h() == null && !contextInitialized) {
            return null;
        }

        initContext();
        return componentManager;
    }

    @Override
    public final void w(Activity activity) {
        super.w(activity);
        gg.i_2 contextWrapper = componentManager;
        boolean sameActivity = contextWrapper == null || gg.f_2.c(contextWrapper) == activity;
        // Fails when a wrapper exists and was built for a different activity than this one.
        c9.e_2.j(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        // Both w and x reach here, and the flag limits injection to the first of them. The cast
        // requires the subclass to be TabletCategoryListingFragment.
        if (!injected) {
            injected = true;
            ((ListingInjector) a()).inject((TabletCategoryListingFragment) this);
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        initContext();
        if (!injected) {
            injected = true;
            ((ListingInjector) a()).inject((TabletCategoryListingFragment) this);
        }
    }
}

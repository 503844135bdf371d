package app.detailreview2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;
import live.vkplay.app.R;

/**
 * Wraps the context and inflater for injection and injects the fragment at most once.
 */
public abstract class HiltBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements jg.b_2 {

    public gg.i_2 contextWrapper;

    public boolean detachedContextAllowed;

    public volatile gg.f_2 componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public HiltBottomSheetFragment() {
        super(R.layout.fragment_bottom_sheet_detail_review);
    }

    @Override
    public final LayoutInflater D(Bundle bundle) {
        LayoutInflater inflater = super.D(bundle);
        // Views inflated through this inflater see the wrapped context instead of the raw one.
        return inflater.cloneInContext(new gg.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking. The volatile field makes the unsynchronized read see a fully
        // built manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new gg.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final Context h() {
        // Returns null when there is no base context and a detached context is not allowed.
        if (super.h() == null && !this.detachedContextAllowed) {
            return null;
        }
        initHiltContext();
        return this.contextWrapper;
    }

    public final void initHiltContext() {
        // The wrapper is built once, and later calls keep the first context.
        if (this.contextWrapper == null) {
            Context context = super.h();
            this.contextWrapper = new gg.i_2(context, this);
            this.detachedContextAllowed = dg.a_2.a(super.h());
        }
    }

    @Override
    public final void w(Activity activity) {
        this.V = true;
        gg.i_2 wrapper = this.contextWrapper;
        // Fails with this message if a reattach brings a different activity.
        c9.e_2.j(wrapper == null || gg.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initHiltContext();
        // Injection happens only on the first attach.
        if (!this.injected) {
            this.injected = true;
            ((DetailReviewEntryPoint) a()).inject((DetailReviewBottomSheet) this);
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        initHiltContext();
        // This shares the injected flag with w, so whichever runs first performs the injection.
        if (!this.injected) {
            this.injected = true;
            ((DetailReviewEntryPoint) a()).inject((DetailReviewBottomSheet) this);
        }
    }
}

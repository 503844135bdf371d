package boxes.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import c9.e_2;

import dg.a_2;

import gg.f_2;
import gg.i_2;

import jg.b_2;

import live.vkplay.app.R;

import app.mvi.MviDialogScreenFragment;

import mviscreen.MviScreenView;

/**
 * Hilt base for BoxBottomSheetFragment only: injection casts this to that class, so other
 * subclasses throw ClassCastException.
 */
public abstract class BoxBottomSheetBaseFragment<V extends MviScreenView<?, ?>> extends MviDialogScreenFragment<V> implements b_2 {
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public BoxBottomSheetBaseFragment() {
        super(R.layout.fragment_box_bottom_sheet);
    }

    public boolean injected = false;

    /**
     * Inflation uses a clone of the inflater whose context is a new i_2 of the inflater and this
     * fragment.
     */
    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        Context hiltContext = new i_2(inflater, this);
        return inflater.cloneInContext(hiltContext);
    }
    /**
     * Builds hiltContext once. contextUsesHilt is taken from the base context at that moment and
     * never recomputed.
     */
    public final void ensureHiltContext() {
        if (hiltContext == null) {
            Context context = super.h();
            hiltContext =
                    new i_2(context, this);
            contextUsesHilt = a_2.a(super.h());
        }
    }

    public boolean contextUsesHilt;

    /**
     * volatile plus componentLock make exactly one f_2, visible fully built to every thread.
     */
    @Override
    public final Object a() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public i_2 hiltContext;

    /**
     * A cached hiltContext is still returned after the base context goes null, provided
     * contextUsesHilt was true.
     */
    @Override
    public final Context h() {
        if (super.h() == null && !contextUsesHilt) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;

    }

    @Override
    public final void w(Activity activity) {
        this.V = true;
        e_2.j(
                hiltContext == null
                        || f_2.c(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureHiltContext();
        if (!injected) {
            injected = true;
            ((BoxBottomSheetInjector) a()).inject((BoxBottomSheetFragment) this);
        }
    }

    @Override
    public final void x(Context context) {
        // The base attach runs first, so ensureHiltContext then reads super.h().
        super.x(context);
        ensureHiltContext();
        // Shared with w, so inject runs at most once per instance.
        if (!injected) {
            injected = true;
            ((BoxBottomSheetInjector) a()).inject((BoxBottomSheetFragment) this);
        }
    }
}

package sidebar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import c9.e_2;

import dg.a_2;

import app.tab.ui.TabFragmentBase;

import gg.f_2;
import gg.i_2;

import jg.b_2;

import live.vkplay.app.R;

/**
 * Base for SideBarFragment only: both attach paths cast this to SideBarFragment, so any other
 * subclass fails with ClassCastException at injection.
 */
public abstract class SideBarBaseFragment extends TabFragmentBase implements b_2 {
    public volatile f_2 componentManager;

    public final Object componentLock = new Object();

    public SideBarBaseFragment() {
        super(R.layout.fragment_side_bar);
    }

    public boolean injected = false;

    /**
     * Views are inflated through a clone of the inflater whose context is a new i_2 of the
     * inflater and this fragment.
     */
    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        Context hiltContext = new i_2(inflater, this);
        return inflater.cloneInContext(hiltContext);
    }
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
     * Double-checked locking: volatile plus componentLock give one f_2 per fragment, seen fully
     * built by every thread.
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
     * Null only when the base context is null and contextUsesHilt is false; otherwise always the
     * cached hiltContext.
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
        // The injected flag is shared with x, so inject runs at most once per instance.
        if (!injected) {
            injected = true;
            ((SideBarInjector) a()).inject((SideBarFragment) this);
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        ensureHiltContext();
        if (!injected) {
            injected = true;
            ((SideBarInjector) a()).inject((SideBarFragment) this);
        }
    }
}

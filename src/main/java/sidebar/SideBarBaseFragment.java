/*
 * Hilt support for the side bar fragment, built on TabFragmentBase with the fragment_side_bar
 * layout. The context and the inflater are wrapped in a FragmentContextWrapper, and one
 * FragmentComponentManager is created lazily. The concrete SideBarFragment is injected on first
 * attach. ensureHiltContext builds the wrapper for getContext and both onAttach overloads, so the
 * wrapper exists before injection.
 */
package sidebar;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.tab.ui.TabFragmentBase;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import live.vkplay.app.R;

public abstract class SideBarBaseFragment extends TabFragmentBase implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public SideBarBaseFragment() {
        super(R.layout.fragment_side_bar);
    }

    /**
     * Makes injection happen once per instance, across both onAttach overloads and any repeated
     * attach.
     */
    public boolean injected = false;

    /**
     * Views are inflated through a clone of the inflater whose context is a new FragmentContextWrapper of the
     * inflater and this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        Context hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(hiltContext);
    }
    /**
     * Builds the wrapper only on the first call; later calls keep it even if the base context
     * changes.
     */
    public final void ensureHiltContext() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // The flag is read from the base context once, when the wrapper is created, and stays
            // fixed afterwards.
            contextUsesHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Stays false until ensureHiltContext runs. When false, getContext returns null once the base
     * context is gone.
     */
    public boolean contextUsesHilt;

    /**
     * Double-checked locking: volatile plus componentLock give one FragmentComponentManager per fragment, seen fully
     * built by every thread.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager =
                            new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public FragmentContextWrapper hiltContext;

    @Override
    public final Context getContext() {
        // After detach, with the flag false, this returns null rather than the wrapper from the
        // earlier attach.
        if (super.getContext() == null && !contextUsesHilt) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if an existing wrapper belongs to another activity, so a
        // retained fragment cannot be reused across activities.
        Preconditions.checkState(
                hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Runs after the check, so on first attach hiltContext is still null and the check passes.
        ensureHiltContext();
        if (!injected) {
            injected = true;
            ((SideBarInjector) generatedComponent()).inject((SideBarFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first, so ensureHiltContext reads the newly attached context.
        super.onAttach(context);
        ensureHiltContext();
        // The cast to SideBarFragment means any other subclass fails at injection.
        if (!injected) {
            injected = true;
            ((SideBarInjector) generatedComponent()).inject((SideBarFragment) this);
        }
    }
}

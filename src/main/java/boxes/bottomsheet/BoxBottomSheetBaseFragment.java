/*
 * Hilt support for the box bottom sheet fragment. It wraps both the fragment's context and its
 * layout inflater in a FragmentContextWrapper, and lazily creates one FragmentComponentManager.
 * The concrete BoxBottomSheetFragment is injected once, on first attach. ensureHiltContext builds
 * the wrapper on demand for getContext and both onAttach overloads, so the wrapper exists before
 * injection runs.
 */
package boxes.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import live.vkplay.app.R;

import app.mvi.MviDialogScreenFragment;

import app.mvi2.MviView;

public abstract class BoxBottomSheetBaseFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public BoxBottomSheetBaseFragment() {
        super(R.layout.fragment_box_bottom_sheet);
    }

    /**
     * Keeps injection to one run per instance, even if both onAttach overloads run or the fragment
     * is attached again.
     */
    public boolean injected = false;

    /**
     * Inflation uses a clone of the inflater whose context is a new FragmentContextWrapper of the inflater and this
     * fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        Context hiltContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this);
        return inflater.cloneInContext(hiltContext);
    }
    /**
     * The wrapper is created only once; a later call keeps the first wrapper even if the base
     * context has changed. onAttach(Activity) compares that first wrapper's activity with the new
     * one.
     */
    public final void ensureHiltContext() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext =
                    (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // This reads the flag from the base context at the moment the wrapper is first built,
            // and the value stays fixed afterwards.
            contextUsesHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Stays false until ensureHiltContext first runs. While it is false, getContext returns null
     * once the base context is gone.
     */
    public boolean contextUsesHilt;

    /**
     * volatile plus componentLock make exactly one FragmentComponentManager, visible fully built to every thread.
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
        // Example: after detach the base context is null; with the flag false this returns null
        // rather than the wrapper made for the earlier attach.
        if (super.getContext() == null && !contextUsesHilt) {
            return null;
        }
        ensureHiltContext();
        return hiltContext;

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists for a different activity.
        // This stops a retained fragment from being reused in a new activity with its old
        // bindings.
        Preconditions.checkState(
                hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // Called after the check, so on first attach the check sees hiltContext as null and
        // passes.
        ensureHiltContext();
        if (!injected) {
            injected = true;
            ((BoxBottomSheetInjector) generatedComponent()).inject((BoxBottomSheetFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The base attach runs first, so ensureHiltContext then reads super.getContext().
        super.onAttach(context);
        ensureHiltContext();
        // The component is cast to BoxBottomSheetInjector, and the fragment is cast to
        // BoxBottomSheetFragment. Any other subclass fails that cast.
        if (!injected) {
            injected = true;
            ((BoxBottomSheetInjector) generatedComponent()).inject((BoxBottomSheetFragment) this);
        }
    }
}

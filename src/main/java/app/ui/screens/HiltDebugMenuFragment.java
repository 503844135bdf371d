/*
 * Base fragment for the debug menu that owns a generated dependency component and hands itself to
 * that component on its first attach. Either onAttach overload builds the context wrapper through
 * initComponentManager. On the first attach only, it then casts the lazily created component to
 * DebugMenuActions and calls onDebugAction with the fragment cast to DebugMenuFragment. getContext
 * and the layout inflater both hand out that wrapper instead of the host context.
 */
package app.ui.screens;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import live.vkplay.app.R;

public abstract class HiltDebugMenuFragment<V extends MviView<?, ?>> extends BaseMviFragment<V>
        implements GeneratedComponentManager<Object> {
    /**
     * Created once by initComponentManager and reused afterwards; getContext returns this wrapper.
     */
    public ContextWrapper componentManager;
    /**
     * Set together with componentManager. When it is true, getContext keeps returning the wrapper
     * even when the host context is null.
     */
    public boolean fallbackContextEnabled;
    /**
     * Built at most once, under componentLock, with double-checked locking. It is volatile so that
     * a thread seeing it non-null also sees the fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock = new Object();
    /**
     * Keeps onDebugAction to one call. It is set before the call, so a second onAttach never
     * repeats it, even if the first call threw.
     */
    public boolean injected = false;

    public HiltDebugMenuFragment() {
        super(R.layout.fragment_debug_menu);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext makes every view inflated by this fragment receive the new ContextWrapper
        // instance as its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (componentLock) {
                if (componentHolder == null) {
                    componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fallback off, null is returned before initComponentManager
        // could wrap a null context.
        if (super.getContext() == null && !fallbackContextEnabled) {
            return null;
        }
        initComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity fails here, because an existing wrapper still
        // points at the activity from the first attach.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            ((DebugMenuActions) generatedComponent()).onDebugAction((DebugMenuFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload but without the activity check, so whichever
        // overload runs first does the one-time call.
        initComponentManager();
        if (!injected) {
            injected = true;
            ((DebugMenuActions) generatedComponent()).onDebugAction((DebugMenuFragment) this);
        }
    }
}

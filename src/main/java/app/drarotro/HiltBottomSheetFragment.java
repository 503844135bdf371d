/*
 * Base for the bottom sheet that connects it to a Hilt fragment component. The component manager
 * is created lazily, the context and layout inflater are wrapped so that inflated views can reach
 * the component, and dependencies are injected once on the first attach. The subclass must be a
 * BriveRaBottomSheet2, because injection casts this to that type.
 */
package app.drarotro;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import live.vkplay.app.R;

public abstract class HiltBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
    /**
     * Set before the inject call in both onAttach overloads, so at most one injection runs per
     * instance.
     */
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper componentContext = null;
    public boolean useParentComponent = false;
    /**
     * Guards the first creation of componentManager. That field is volatile, so the unlocked null
     * check sees a fully built manager.
     */
    public final Object componentLock = new Object();

    public HiltBottomSheetFragment() {
        super(R.layout.fragment_bottom_sheet_smile_info);
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt context wrapper lets views inflated for this fragment
        // resolve the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while unattached unless useParentComponent was set; in that case it returns
        // the wrapper made at the first attach.
        if (super.getContext() != null || this.useParentComponent) {
            initComponent();
            return this.componentContext;
        }
        return null;
    }

    public final void initComponent() {
        // The body runs only once, so later attaches keep the first wrapper and the first flag
        // value.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useParentComponent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A second attach is allowed only to the same activity; attaching to a different activity
        // fails checkState with an IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so a later attach skips injection. The cast requires
        // this to be a BriveRaBottomSheet2.
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((BriveRaBottomSheet2) (Object) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((BriveRaBottomSheet2) (Object) this);
    }
}

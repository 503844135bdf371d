/*
 * Hilt base for the nick-color bottom sheet. It inflates the choose-color layout, wraps the
 * fragment's context and layout inflater in Hilt's context wrapper, and injects the concrete sheet
 * once, on the first attach. The component manager is created lazily under a lock, and the context
 * wrapper is created once on attach or on the first getContext. Both attach paths cast this to
 * EditGarviVoSheet, so every subclass must be that type.
 */
package app.profile.garvivo;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;


import live.vkplay.app.R;

import app.mvi.BaseMviBottomSheetFragment;

public abstract class GarviVoBottomSheet extends BaseMviBottomSheetFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentManager;
    public boolean contextFixDisabled;
    /**
     * Volatile, so the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentHolder;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public GarviVoBottomSheet() {
        super(R.layout.fragment_bottom_sheet_choose_color);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context means views inflated for this fragment get
        // the Hilt context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the lock is taken only while the holder is null, so concurrent first
        // calls still create a single manager.
        if (this.componentHolder == null) {
            synchronized (this.componentLock) {
                if (this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentHolder.generatedComponent();
    }

    public final void initComponentManager() {
        // The wrapper is created once; later calls keep the first one even if the base context
        // changes.
        if (this.componentManager == null) {
            this.componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the context fix is disabled, in which case it
        // goes on and returns the stored wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentManager;
        // Attaching again to another activity fails this check, because the stored wrapper belongs
        // to the first one.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // The injected flag keeps injection to one run when both onAttach overloads are called for
        // the same attach.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectFragment((EditGarviVoSheet) this);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).injectFragment((EditGarviVoSheet) this);
    }
}

/*
 * Hilt base for the viewing-settings bottom sheet, which inflates
 * fragment_bottom_sheet_viewing_settings. It lazily creates one FragmentComponentManager and wraps
 * the fragment's context so that inflated views and getContext see the component-aware context. On
 * the first attach it injects the fragment through ViewingSettingsComponentEntryPoint.
 * ensureComponentContext must run before getContext can hand out the wrapper, so both attach paths
 * call it before injecting.
 */
package app.chat.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import live.vkplay.app.R;

public abstract class ViewingSettingsBottomSheetBase<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
    public volatile FragmentComponentManager componentManager;

    public ContextWrapper componentContext;

    public final Object componentLock = new Object();

    public boolean hasInjectedContext;

    public boolean injected;

    {
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under componentLock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach, with no wrapper built yet, this returns null. Once hasInjectedContext is
        // true, the cached wrapper is still returned even after the fragment's own context is
        // gone.
        if (super.getContext() == null && !hasInjectedContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            hasInjectedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a component context wrapper, so views inflated by this
        // fragment get the component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = componentContext;
        // A wrapper kept from an earlier attach must belong to this same activity, otherwise the
        // state check throws.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // The injected flag limits injection to one run even when both onAttach overloads are
        // called for the same attach.
        if (!injected) {
            injected = true;
            ((ViewingSettingsComponentEntryPoint) generatedComponent()).inject((ViewingSettingsBottomSheetFragment) (Object) this);
        }
    }

    public ViewingSettingsBottomSheetBase() {
        super(R.layout.fragment_bottom_sheet_viewing_settings);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((ViewingSettingsComponentEntryPoint) generatedComponent()).inject((ViewingSettingsBottomSheetFragment) (Object) this);
        }
    }
}

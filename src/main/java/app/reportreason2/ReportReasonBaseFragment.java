/*
 * Hilt base for the report-reason dialog fragment. It inflates the dialog layout, wraps the
 * fragment context so lookups reach the fragment's component, and injects the fragment once when
 * it attaches. generatedComponent lazily creates the component manager, getContext and
 * onGetLayoutInflater hand out the wrapped context, and both onAttach overloads share the injected
 * flag so injection runs a single time.
 */
package app.reportreason2;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviLayoutFragment;
import app.mvi.MviView;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import live.vkplay.reportreason.presentation.ReportReasonDialogFragment;

import dagger.hilt.internal.Preconditions;

public abstract class ReportReasonBaseFragment<T extends MviView<?, ?>> extends MviLayoutFragment<T> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean contextInjected;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ReportReasonBaseFragment() {
        // Inflates fragment_report_reason_dialog; the dialog starts cancelable and shown as a dialog.
        super(live.vkplay.app.R.layout.fragment_report_reason_dialog);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives views inflated by this fragment the
        // component-aware context instead of the host's plain one.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from each building one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectComponent() {
        // The wrapper is built once and reused. contextInjected stores the FragmentGetContextFix
        // flag read from the host context.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, the platform context is null. Null is then returned unless
        // contextInjected was set, in which case the wrapper built earlier is returned.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectComponent();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper hiltContextWrapper = this.componentContext;
        // Attaching again to a different activity fails this check with the message shown, because
        // the kept wrapper was built for the first activity.
        Preconditions.checkState(hiltContextWrapper == null || FragmentComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectComponent();
        // The flag keeps injection to one call, even though androidx's onAttach(Context) also
        // calls onAttach(Activity). The cast requires this instance to be a
        // ReportReasonDialogFragment.
        if (!this.injected) {
            this.injected = true;
            ((ReportReasonInjector) generatedComponent()).inject((ReportReasonDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectComponent();
        if (!this.injected) {
            this.injected = true;
            ((ReportReasonInjector) generatedComponent()).inject((ReportReasonDialogFragment) this);
        }
    }
}

/*
 * Hilt base for the restriction bottom-sheet fragment, built on the bottom-sheet layout. It wraps
 * the fragment's context and layout inflater in Hilt's FragmentContextWrapper and lazily builds a
 * single FragmentComponentManager. Both onAttach overloads call initContextWrapper and then inject
 * the concrete QuaviLiaBottomSheetFragment through QuaviLiaInjector, guarded so injection happens
 * once per instance.
 */
package app.chat.restriction;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class QuaviLiaBottomSheetFragmentBase<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean disableGetContextFix;
  /**
   * Volatile plus the lock below gives double-checked locking, so at most one component manager is
   * created even under concurrent calls.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before injecting, so a second onAttach call does not inject again.
   */
  public boolean injected = false;

  public QuaviLiaBottomSheetFragmentBase() {
    super(live.sollevel.app.R.layout.fragment_bottom_sheet_chat_restriction);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with the wrapper gives views inflated for this fragment the wrapped
    // context.
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // When the base context is gone, null is returned. If the fix is disabled, the previously
    // created wrapper is returned instead.
    if (super.getContext() == null && !this.disableGetContextFix) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

  public final void initContextWrapper() {
    // The wrapper is made once and reused on later attaches, which is why onAttach checks that the
    // activity still matches.
    if (this.contextWrapper == null) {
      Context context = super.getContext();
      this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
    // Re-attaching this instance to a different activity fails this precondition.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((QuaviLiaInjector) generatedComponent()).inject((QuaviLiaBottomSheetFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      ((QuaviLiaInjector) generatedComponent()).inject((QuaviLiaBottomSheetFragment) this);
    }
  }
}

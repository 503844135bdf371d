/*
 * Base fragment for the channel screen that supplies dependency injection through Hilt's
 * FragmentComponentManager. The manager is created lazily. The fragment's context and layout
 * inflater are wrapped so inflated views can reach the component, and the fragment is injected
 * once on first attach. getContext, onGetLayoutInflater and both onAttach overloads all lead to
 * the wrapper that ensureComponentContext builds once. Reattaching to a different activity fails.
 */
package app.channel.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import live.vkplay.app.R;
import live.vkplay.channel.presentation.ChannelFragment;
import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import dagger.hilt.internal.Preconditions;

public abstract class BaseChannelFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements dagger.hilt.internal.GeneratedComponentManager {
   /**
    * Volatile so a thread that sees a non-null manager also sees it fully constructed.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentHolder;
   public final Object componentLock = new Object();
   /**
    * The context wrapper, built once by ensureComponentContext and returned by getContext.
    */
   public android.content.ContextWrapper componentManager;
   public boolean hasComponentContext;
   /**
    * Both onAttach overloads share this flag. When AndroidX's onAttach(Context) calls
    * onAttach(Activity) during a single attach, injection still happens only once.
    */
   public boolean injected = false;

   public BaseChannelFragment() {
      // The channel layout resource is handed to the base fragment.
      super(R.layout.fragment_channel);
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated with the returned inflater get the wrapper as their context.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      // The outer check skips locking once the manager exists. The inner check stops two threads
      // that both passed the outer check from each creating one.
      if (this.componentHolder == null) {
         Object lock = this.componentLock;
         synchronized(lock) {
            if (this.componentHolder == null) {
               this.componentHolder = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }

      return this.componentHolder.generatedComponent();
   }

   public final void ensureComponentContext() {
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         // The result of FragmentGetContextFix.isFragmentGetContextFixDisabled is kept so that getContext can still return the wrapper after
         // the base context is gone.
         this.hasComponentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null when there is no base context and the stored flag is false, as after detach.
      // Otherwise it returns the wrapper, building it if needed.
      if (super.getContext() == null && !this.hasComponentContext) {
         return null;
      } else {
         this.ensureComponentContext();
         return this.componentManager;
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.componentManager;
      boolean sameActivity;
      if (wrapper != null) {
         // The first attach has no wrapper yet, so the check passes. Later attaches must have the
         // same host activity as the existing wrapper.
         sameActivity = dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity;
      } else {
         sameActivity = true;
      }

      // Throws IllegalStateException when the fragment is attached to a different activity than
      // its wrapper.
      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((ChannelBinder)this.generatedComponent()).bind((ChannelFragment) (Object) this);
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((ChannelBinder)this.generatedComponent()).bind((ChannelFragment) (Object) this);
      }

   }
}

/*
 * Base fragment that wires dependency injection into the records screen. It builds one component
 * manager lazily, wraps its context and layout inflater in the component context, and injects
 * itself once when first attached. Either onAttach overload triggers the same injection. inject
 * receives the instance cast to RecordsFragment, so the concrete fragment must be that class.
 */
package app.records;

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

public abstract class InjectableFragment<V extends MviView<?,?>> extends BaseMviFragment<V> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock=new Object();
    /**
     * Set before injecting so a later onAttach call, through either overload, does not inject
     * again.
     */
    public boolean injected=false;
    public ContextWrapper componentContextWrapper;
    public boolean contextInjected;
    public InjectableFragment() {
        super(live.sollevel.app.R.layout.fragment_records);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater= super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the cloned inflater get the component context wrapper instead of
        // the plain host context.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater,this));
    }
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager= new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    public final void ensureComponentContext(){
        if(componentContextWrapper==null){
           Context context= super.getContext();
           componentContextWrapper=FragmentComponentManager.createContextWrapper(context,this);
           // contextInjected only records the get-context fix flag read from the host context;
           // getContext relies on it once the host context is gone.
           contextInjected= FragmentGetContextFix.isFragmentGetContextFixDisabled( super.getContext());
        }
    }

    @Override
    public final Context getContext() {
       // With no host context and the flag false, getContext returns null instead of building a
       // wrapper around a null context.
       if(super.getContext()==null && !contextInjected){
           return null;
       }
       ensureComponentContext();
       return componentContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
       super.onAttach(activity);
       ContextWrapper componentContextWrapper=this.componentContextWrapper;
       // Precondition: a repeated attach must come from the same activity the existing wrapper was
       // built on, otherwise checkState throws.
       Preconditions.checkState(componentContextWrapper==null || FragmentComponentManager.findActivity(componentContextWrapper)==activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
       ensureComponentContext();
       if(!injected){
           injected=true;
           ((RecordsFragmentInjector) generatedComponent()).inject((RecordsFragment) (Object) this);
       }
    }
    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        ensureComponentContext();
        if(!injected){
            injected=true;
            ((RecordsFragmentInjector) generatedComponent()).inject((RecordsFragment) (Object) this);
        }
    }
}

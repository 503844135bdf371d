package app.records;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;

/**
 * Fragment base that creates its component lazily. It injects the RecordsFragment once, on the
 * first of the two attach paths.
 */
public abstract class InjectableFragment<V extends MviView<?,?>> extends BaseMviFragment<V> implements jg.b_2 {
    public volatile gg.f_2 componentManager;
    public final Object componentLock=new Object();
    public boolean injected=false;
    public gg.i_2 componentContextWrapper;
    public boolean contextInjected;
    public InjectableFragment() {
        super(live.sollevel.app.R.layout.fragment_records);
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater defaultInflater= super.D(savedInstanceState);
        return defaultInflater.cloneInContext(new gg.i_2(defaultInflater,this));
    }
    @Override
    public final Object a() {
        // Double-checked locking. componentManager is volatile, so the inner null check sees a
        // write made by another thread, and only one instance is ever created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager= new gg.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }
    public final void ensureComponentContext(){
        // The wrapper is created once. Later calls keep the first context.
        if(componentContextWrapper==null){
           Context context= super.h();
           componentContextWrapper=new gg.i_2(context,this);
           contextInjected= dg.a_2.a( super.h());
        }
    }

    @Override
    public final Context h() {
       // Before attach there is no base context, so null is returned rather than a wrapper around
       // null.
       if(super.h()==null && !contextInjected){
           return null;
       }
       ensureComponentContext();
       return componentContextWrapper;
    }

    @Override
    public final void w(Activity activity) {
       V = true;
       gg.i_2 componentContextWrapper=this.componentContextWrapper;
       // Fails when attaching to a different activity after the wrapper already exists.
       c9.e_2.j(componentContextWrapper==null || gg.f_2.c(componentContextWrapper)==activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
       ensureComponentContext();
       // The flag keeps injection from running twice when both attach callbacks fire.
       if(!injected){
           injected=true;
           ((RecordsFragmentInjector) a()).inject((RecordsFragment) this);
       }
    }
    @Override
    public final void x(Context activity) {
        super.x(activity);
        ensureComponentContext();
        if(!injected){
            injected=true;
            ((RecordsFragmentInjector) a()).inject((RecordsFragment) this);
        }
    }
}

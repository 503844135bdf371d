package dashboard5;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.BaseMviFragment;
import app.mvi.MviView;
import live.vkplay.app.R;

/**
 * Hilt-style fragment base. It wraps the context in a component manager and injects the fragment
 * once, whichever attach callback runs.
 */
public abstract class InjectableDashboardFragment<V extends MviView<?, ?>> extends BaseMviFragment<V> implements jg.b_2 {
    public gg.i_2 componentManager;
    public boolean contextReady;
    public volatile gg.f_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    public InjectableDashboardFragment() {
        super(R.layout.fragment_dashboard);
    }

    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        // Views inflated by this fragment receive the wrapped context instead of the bare one.
        return inflater.cloneInContext(new gg.i_2(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking builds the component at most once. The field is volatile, so a
        // reader outside the lock sees a fully built instance.
        if (this.generatedComponent == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new gg.f_2(this);
                }
            }
        }
        return this.generatedComponent.a();
    }

    public final void initComponentManager() {
        if (this.componentManager == null) {
            // The wrapper is built only once. contextReady records the dg.a_2 check on the parent
            // context.
            Context parentContext = super.h();
            this.componentManager = new gg.i_2(parentContext, this);
            this.contextReady = dg.a_2.a(super.h());
        }
    }

    @Override
    public final Context h() {
        // Returns null only while the superclass has no context and contextReady is false.
        if (super.h() == null && !this.contextReady) {
            return null;
        }
        initComponentManager();
        return this.componentManager;
    }

    @Override
    public final void w(Activity activity) {
        // marks the superclass attach callback as run
        V = true;
        gg.i_2 componentManager = this.componentManager;
        // Fails if the fragment is attached again to a different activity than the one already
        // wrapped.
        c9.e_2.j(
            (componentManager == null || gg.f_2.c(componentManager) == activity),
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        // Both w and x can run. The injectionDone guard keeps inject from running twice.
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object generatedComponent = this.a();
            ((DashboardFragment_GeneratedInjector) generatedComponent).inject((DashboardFragment) this);
        }
    }

    @Override
    public final void x(Context context) {
        super.x(context);
        initComponentManager();
        if (!this.injectionDone) {
            this.injectionDone = true;
            Object generatedComponent = this.a();
            ((DashboardFragment_GeneratedInjector) generatedComponent).inject((DashboardFragment) this);
        }
    }
}

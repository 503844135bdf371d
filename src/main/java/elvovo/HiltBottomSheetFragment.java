/*
 * Base for the ElvoVo bottom sheet that wires it to Hilt. It creates the fragment's component
 * lazily and wraps the host context so that views inflated here see that component. It injects
 * itself as an ElvoVoFragment on its first attach.
 */
package elvovo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.mvi.MviDialogScreenFragment;
import app.mvi2.MviView;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import live.vkplay.app.R;

public abstract class HiltBottomSheetFragment<V extends MviView<?, ?>> extends MviDialogScreenFragment<V> implements GeneratedComponentManager {
    /**
     * Created on the first generatedComponent call. The volatile field plus componentLock give
     * double-checked locking, so it is built only once across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that the two onAttach overloads never inject twice.
     */
    public boolean injected = false;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    public boolean hasHiltParent;

    public HiltBottomSheetFragment() {
        super(R.layout.fragment_bottom_sheet_smile);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into the wrapped context so that layouts inflated by this fragment
        // resolve through it.
        return baseInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, and unless hasHiltParent is set this returns
        // null instead of building a wrapper around nothing.
        if (super.getContext() == null && !this.hasHiltParent) {
            return null;
        }
        this.ensureComponentContext();
        return this.hiltContext;
    }

    public final void ensureComponentContext() {
        // Built once; later calls reuse the same wrapper, so the context stays the same while the
        // fragment is attached.
        if (this.hiltContext == null) {
            this.hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final Context oldContext = this.hiltContext;
        // Throws if a wrapper already exists for a different activity, since the component is tied
        // to the first one.
        dagger.hilt.internal.Preconditions.checkState(oldContext == null || FragmentComponentManager.findActivity(oldContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();

        if (!injected) {
            injected = true;
            ((ElvoVoInjector) this.generatedComponent()).inject((ElvoVoFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentContext();

        if (!injected) {
            injected = true;
            ((ElvoVoInjector) this.generatedComponent()).inject((ElvoVoFragment) this);
        }
    }
}

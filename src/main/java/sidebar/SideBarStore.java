/*
 * Side bar binder whose bind checks only that the state is a non-null TabStore.State and draws
 * nothing. It also holds containerAttached, the one-shot flag that AttachFragmentAction uses for
 * the container margin.
 */
package sidebar;

import app.ui2.BaseBinder;

import androidx.viewbinding.ViewBinding;

import live.boosty.domain.tab.store.TabStore;

import app.mvi.MviView;

import app.binding.SideBarBinding;

public final class SideBarStore extends BaseBinder implements MviView {
    @Override
    public final void bind(ViewBinding viewBinding, Object state) {
        SideBarBinding sideBarBinding = (SideBarBinding) viewBinding;
        // The cast throws ClassCastException for any model that is not a TabStore.State.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((TabStore.State) state, "model");
    }

    /**
     * False until AttachFragmentAction first sets the container margin; nothing in this class sets
     * it back.
     */
    public boolean containerAttached;

    public SideBarStore() {
        super(null);
        // This constructor always fails.
        throw null;
    }

    /**
     * The usable constructor; it hands the binding supplier to BaseBinder.
     */
    public SideBarStore(kotlin.jvm.functions.Function0 function0) {
        super(function0);
    }
}

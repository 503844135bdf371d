package sidebar;

import androidx.fragment.app.FragmentContainerView;

import dh.q_2;

import rh.j_2;
import rh.l_2;

import app.binding.SideBarBinding;

import app.ui.ViewExtensionsKt;

/**
 * Sets the container's start margin only on the first call per store. For example, 48 then 96
 * leaves the margin at 48, since containerAttached stays true.
 */
public final class AttachFragmentAction extends l_2 implements qh.l_2 {
    public final SideBarBinding binding;

    public final SideBarStore store;

    public AttachFragmentAction(SideBarStore sideBarStore, SideBarBinding sideBarBinding) {
        super(1);
        store = sideBarStore;
        binding = sideBarBinding;
    }

    @Override
    public final Object f(Object obj) {
        // The argument must be a Number, or the cast throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        SideBarStore sideBarStore = store;
        if (!sideBarStore.containerAttached) {
            FragmentContainerView container = binding.container;
            j_2.e(container, "container");
            ViewExtensionsKt.setStartMargin(container, intValue);
            sideBarStore.containerAttached = true;
        }
        return q_2.a;
    }
}

/*
 * Callback that takes a number and sets it as the start margin of the side bar's fragment
 * container. It does this only the first time it runs for a given SideBarStore, whose
 * containerAttached flag records the run.
 */
package sidebar;

import androidx.fragment.app.FragmentContainerView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.binding.SideBarBinding;

import app.ui.ViewExtensionsKt;

public final class AttachFragmentAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public final SideBarBinding binding;

    public final SideBarStore store;

    public AttachFragmentAction(SideBarStore sideBarStore, SideBarBinding sideBarBinding) {
        super(1);
        store = sideBarStore;
        binding = sideBarBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any Number is accepted and truncated to an int; for example, 72.9 sets a margin of 72.
        int intValue = ((Number) obj).intValue();
        SideBarStore sideBarStore = store;
        // The flag lives on the store, so later calls with another value leave the margin
        // unchanged while containerAttached is true.
        if (!sideBarStore.containerAttached) {
            FragmentContainerView container = binding.fragmentContainer;
            Intrinsics.checkNotNullExpressionValue(container, "container");
            ViewExtensionsKt.setStartMargin(container, intValue);
            sideBarStore.containerAttached = true;
        }
        return Unit.INSTANCE;
    }
}

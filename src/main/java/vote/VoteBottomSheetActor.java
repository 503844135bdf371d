/*
 * Turns vote bottom sheet store effects into navigation on the Modo navigator. Close pops the back
 * stack, and the two dialog effects push the negative or the positive vote bottom sheet screen.
 * The store and the dispatcher provider go to DefaultStoreBinder.
 */
package vote;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.Modo;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import live.sollevel.inappreview.domain.vote.VoteBottomSheetStore;
import live.vkplay.inappreview.presentation.navigation.ReviewScreens;

public final class VoteBottomSheetActor extends DefaultStoreBinder {
    public final Modo navigator;

    public VoteBottomSheetActor(Modo modo, VoteBottomSheetStore store, ConfigProvider dispatchersProvider) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.navigator = modo;
    }

    @Override
    public final void onLabel(Object o) {
        // The cast requires a VoteBottomSheetStore.Effect. Effects other than the three checked
        // below cause no navigation.
        VoteBottomSheetStore.Effect label = (VoteBottomSheetStore.Effect) o;
        Intrinsics.checkNotNullParameter(label, "label");
        // Effects are compared by equality with their singleton INSTANCE values, so each effect
        // leads to at most one navigation call.
        if (Intrinsics.areEqual(label, VoteBottomSheetStore.Effect.Close.INSTANCE)) {
            AppUtils.popBackStack(this.navigator);
        } else if (Intrinsics.areEqual(label, VoteBottomSheetStore.Effect.ShowNegativeDialog.INSTANCE)) {
            AppUtils.pushScreenStack(this.navigator, ReviewScreens.NegativeVoteBottomSheet.INSTANCE);
        } else if (Intrinsics.areEqual(label, VoteBottomSheetStore.Effect.ShowPositiveDialog.INSTANCE)) {
            AppUtils.pushScreenStack(this.navigator, ReviewScreens.PositiveVoteBottomSheet.INSTANCE);
        }
    }
}

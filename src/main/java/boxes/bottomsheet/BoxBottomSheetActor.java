/*
 * Turns effects from the box bottom sheet store into navigation on the Modo router, or into labels
 * on its own emitter. DefaultStoreBinder is given the store and the dispatcher provider. Effects
 * arrive through the onLabel override. effectQueue is public so that the fragment side can receive
 * the labels.
 */
package boxes.bottomsheet;

import app.util.AppUtils;

import events.ChannelEmitter;

import app.config2.ConfigProvider;

import navigation2.LinkIntentScreens;

import live.sollevel.boxes.domain.BoxBottomSheetStore;

import app.mvi.DefaultStoreBinder;

import com.github.terrakok.modo.Modo;

import kotlin.jvm.internal.Intrinsics;

import com.github.terrakok.modo.ModoExtensionsKt;

public final class BoxBottomSheetActor extends DefaultStoreBinder {
    /**
     * Carries labels to the view layer. DismissLabel is the only label this class emits, and
     * BoxUpdateEffect handles it.
     */
    public final ChannelEmitter<BoxBottomSheetLabel> effectQueue;
    public final Modo router;

    public BoxBottomSheetActor(Modo modo, BoxBottomSheetStore store, ConfigProvider dispatchersProvider) {
        super(store, dispatchersProvider);
        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");
        this.router = modo;
        this.effectQueue = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object label) {
        BoxBottomSheetStore.BoxBottomSheetEffect boxBottomSheetEffect = (BoxBottomSheetStore.BoxBottomSheetEffect) label;
        Intrinsics.checkNotNullParameter(boxBottomSheetEffect, "label");
        // DismissEffect pops the back stack directly. NoneEffect does not navigate: it emits
        // DismissLabel, which BoxUpdateEffect turns into a fragment result.
        boolean a10 = Intrinsics.areEqual(boxBottomSheetEffect, BoxBottomSheetStore.BoxBottomSheetEffect.DismissEffect.INSTANCE);
        Modo router = this.router;
        if (a10) {
            AppUtils.popBackStack(router);
        } else if (Intrinsics.areEqual(boxBottomSheetEffect, BoxBottomSheetStore.BoxBottomSheetEffect.NoneEffect.INSTANCE)) {
            this.effectQueue.emit(BoxBottomSheetLabel.DismissLabel.INSTANCE);
        } else if (boxBottomSheetEffect instanceof BoxBottomSheetStore.BoxBottomSheetEffect.GoToShop) {
            // GoToShop is matched by type, not by equality, because each instance carries its own
            // link. The link is built into a screen that is pushed forward on the router. An
            // effect that matches no branch is ignored.
            ModoExtensionsKt.forward(router, LinkIntentScreens.buildLinkScreen(((BoxBottomSheetStore.BoxBottomSheetEffect.GoToShop) boxBottomSheetEffect).getLink()));
        }
    }
}

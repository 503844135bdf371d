/*
 * Binds the ElvoVo store to its presenter and turns each store effect into either navigation
 * through the Modo router or a view-level ElvoVoEffect sent on the effects emitter. The injected
 * screen factories build the dialog and subscription screens that navigation opens. Effects with
 * no matching branch are ignored.
 */
package elvovo;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import com.github.terrakok.modo.ModoExtensionsKt;
import app.ui.MiscUtilsKt;
import app.util.AppUtils;
import events.ChannelEmitter;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.brivera.domain.elvovo.ElvoVoStore;
import com.github.terrakok.modo.Modo;
import navigation2.DialogScreenFactory;
import navigation2.SubscribeScreenFactory;

public final class ElvoVoViewModel extends DefaultStoreBinder<ElvoVoStore.ElvoVoIntent, ElvoVoStore.State, ElvoVoStore.Effect, ElvoVoPresenter> {

    public final Modo router;
    public final SubscribeScreenFactory norvaTecScreens;
    public final DialogScreenFactory commonDialogScreens;
    /**
     * Outgoing effects for the view; each onLabel call emits at most one.
     */
    public final ChannelEmitter<ElvoVoEffect> effects;

    public ElvoVoViewModel(
            Modo modo,
            ElvoVoStore store,
            SubscribeScreenFactory norvaTecScreens,
            DialogScreenFactory commonDialogScreens,
            ConfigProvider dispatchersProvider) {
        // Java requires the super call first, so the base class receives the store before the null
        // checks below run.
        super(store, dispatchersProvider);

        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(norvaTecScreens, "norvaTecScreens");
        Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");

        this.router = modo;
        this.norvaTecScreens = norvaTecScreens;
        this.commonDialogScreens = commonDialogScreens;
        this.effects = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(ElvoVoStore.Effect label) {
        Intrinsics.checkNotNullParameter(label, "label");

        // Dismiss only pops the back stack and returns early. BackToStream pops the back stack
        // too, but also emits Back to the view.
        if (label instanceof ElvoVoStore.Effect.Dismiss) {
            AppUtils.popBackStack(router);
            return;
        }

        if (label instanceof ElvoVoStore.Effect.BackToStream) {
            AppUtils.popBackStack(router);
            effects.emit(ElvoVoEffect.Back.INSTANCE);
        } else if (label instanceof ElvoVoStore.Effect.ShowDialog) {
            var dialog = commonDialogScreens.alertDialog(((ElvoVoStore.Effect.ShowDialog) label).getAlertDialogType());
            ModoExtensionsKt.forward(router, dialog);
        } else if (Intrinsics.areEqual(label, ElvoVoStore.Effect.Hide.INSTANCE)) {
            effects.emit(ElvoVoEffect.Dismiss.INSTANCE);
        } else if (label instanceof ElvoVoStore.Effect.OpenSubscriptionLevelsAndGifts) {
            // Leaves any dialogs first. It then forwards to the blog's subscription screen only if
            // no screen of that type is already on the stack, so repeated requests do not stack
            // duplicates.
            MiscUtilsKt.navigateBackToNonDialog(router);
            var subLevels = norvaTecScreens.norvaTec(((ElvoVoStore.Effect.OpenSubscriptionLevelsAndGifts) label).getBlog().blogUrl);
            if (MiscUtilsKt.isScreenTypeAbsent(router, subLevels)) {
                ModoExtensionsKt.forward(router, subLevels);
            }
        } else if (label instanceof ElvoVoStore.Effect.OpenWebView) {
            // Builds the web view screen from two null arguments, without reading the label, and
            // hands it to replaceScreenStack.
            var subWebView = norvaTecScreens.norvaTecFor(null, null);
            AppUtils.replaceScreenStack(router, subWebView);
        } else if (label instanceof ElvoVoStore.Effect.ShowError) {
            // The three message effects copy the store effect's description into the matching
            // ElvoVoEffect.
            effects.emit(new ElvoVoEffect.ShowErrorEffect(((ElvoVoStore.Effect.ShowError) label).getDescription()));
        } else if (label instanceof ElvoVoStore.Effect.ShowInfo) {
            effects.emit(new ElvoVoEffect.ShowInfoEffect(((ElvoVoStore.Effect.ShowInfo) label).getDescription()));
        } else if (label instanceof ElvoVoStore.Effect.ShowSuccess) {
            effects.emit(new ElvoVoEffect.ShowSuccessEffect(((ElvoVoStore.Effect.ShowSuccess) label).getDescription()));
        } else if (label instanceof ElvoVoStore.Effect.Done) {
            // Done reaches the view as the Refresh singleton.
            effects.emit(ElvoVoEffect.Refresh.INSTANCE);
        }
    }

}

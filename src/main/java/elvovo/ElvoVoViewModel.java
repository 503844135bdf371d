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

/**
 * Turns store labels into navigation and one-shot UI effects for the smile bottom sheet.
 */
public final class ElvoVoViewModel extends DefaultStoreBinder {

    public final Modo router;
    public final SubscribeScreenFactory norvaTecScreens;
    public final DialogScreenFactory commonDialogScreens;
    public final ChannelEmitter<ElvoVoEffect> effects;

    public ElvoVoViewModel(
            Modo modo,
            ElvoVoStore store,
            SubscribeScreenFactory norvaTecScreens,
            DialogScreenFactory commonDialogScreens,
            ConfigProvider dispatchersProvider) {
        super(store, dispatchersProvider);

        Intrinsics.checkNotNullParameter(modo, "modo");
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(norvaTecScreens, "norvaTecScreens");
        Intrinsics.checkNotNullParameter(commonDialogScreens, "commonDialogScreens");
        Intrinsics.checkNotNullParameter(dispatchersProvider, "dispatchersProvider");

        this.router = modo;
        this.norvaTecScreens = norvaTecScreens;
        this.commonDialogScreens = commonDialogScreens;
        // Effects are one-shot and are consumed by the fragment.
        this.effects = new ChannelEmitter<>(0);
    }

    @Override
    public final void onLabel(Object labelObject) {
        // Anything other than a Label fails the cast here, before the null check.
        ElvoVoStore.Label label = (ElvoVoStore.Label) labelObject;
        Intrinsics.checkNotNullParameter(label, "label");

        // Dismiss only pops the back stack and emits no effect, unlike BackToStream.
        if (label instanceof ElvoVoStore.Label.Dismiss) {
            AppUtils.popBackStack(router);
            return;
        }

        // The stack is popped before Back is emitted, so observers see the effect after
        // navigation.
        if (label instanceof ElvoVoStore.Label.BackToStream) {
            AppUtils.popBackStack(router);
            effects.emit(ElvoVoEffect.Back.INSTANCE);
        } else if (label instanceof ElvoVoStore.Label.ShowDialog) {
            var dialog = commonDialogScreens.alertDialog(((ElvoVoStore.Label.ShowDialog) label).alertDialogType);
            ModoExtensionsKt.forward(router, dialog);
        } else if (Intrinsics.areEqual(label, ElvoVoStore.Label.Hide.INSTANCE)) {
            effects.emit(ElvoVoEffect.Dismiss.INSTANCE);
        } else if (label instanceof ElvoVoStore.Label.OpenSubscriptionLevelsAndGifts) {
            // The stack is first unwound to a non-dialog screen. The subscription screen is then
            // pushed only when its type is absent, so repeated labels never stack duplicates.
            MiscUtilsKt.navigateBackToNonDialog(router);
            var subLevels = norvaTecScreens.norvaTec(((ElvoVoStore.Label.OpenSubscriptionLevelsAndGifts) label).blog.blogUrl);
            if (MiscUtilsKt.isScreenTypeAbsent(router, subLevels)) {
                ModoExtensionsKt.forward(router, subLevels);
            }
        } else if (label instanceof ElvoVoStore.Label.OpenWebView) {
            var subWebView = norvaTecScreens.norvaTecFor(null, null);
            // The whole stack is replaced, not pushed onto, so back does not return here.
            AppUtils.replaceScreenStack(router, subWebView);
        } else if (label instanceof ElvoVoStore.Label.ShowError) {
            effects.emit(new ElvoVoEffect.ShowErrorEffect(((ElvoVoStore.Label.ShowError) label).description));
        } else if (label instanceof ElvoVoStore.Label.ShowInfo) {
            effects.emit(new ElvoVoEffect.ShowInfoEffect(((ElvoVoStore.Label.ShowInfo) label).description));
        } else if (label instanceof ElvoVoStore.Label.ShowSuccess) {
            effects.emit(new ElvoVoEffect.ShowSuccessEffect(((ElvoVoStore.Label.ShowSuccess) label).description));
        } else if (label instanceof ElvoVoStore.Label.Done) {
            // Labels that match no branch are ignored.
            effects.emit(ElvoVoEffect.Refresh.INSTANCE);
        }
    }

}

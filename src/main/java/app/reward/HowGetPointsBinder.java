/*
 * Binds HowGetPointsStore to the sheet's MviView through DefaultStoreBinder, which takes the store
 * and config provider. The only addition here is label handling: a Failed effect pops the Modo
 * router's back stack, and every other effect is ignored.
 */
package app.reward;

import app.config2.ConfigProvider;
import app.mvi.DefaultStoreBinder;
import app.mvi2.MviView;
import app.util.AppUtils;
import com.github.terrakok.modo.Modo;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.reward.domain.howgetpoints.HowGetPointsStore;

/**
 * The how-get-points sheet's view model, as HowGetPointsComponent builds it. The store's one effect
 * (published for BackClick) closes the sheet.
 */
public final class HowGetPointsBinder extends DefaultStoreBinder<HowGetPointsStore.Intent, HowGetPointsStore.State,
        HowGetPointsStore.Effect, MviView<HowGetPointsStore.State, HowGetPointsStore.Intent>> {
    public final Modo modo;

    public HowGetPointsBinder(Modo router, HowGetPointsStore store, ConfigProvider configProvider) {
        super(store, configProvider);
        // Throws NullPointerException naming "modo" before the router is stored, even though the
        // parameter is called router.
        Intrinsics.checkNotNullParameter(router, "modo");
        this.modo = router;
    }

    @Override
    public final void onLabel(HowGetPointsStore.Effect effect) {
        Intrinsics.checkNotNullParameter(effect, "label");
        // Only the Failed subtype of the effect leads to navigation. Any other subtype falls
        // through with no action.
        if (effect instanceof HowGetPointsStore.Effect.Failed) {
            AppUtils.popBackStack(this.modo);
        }
    }
}

/*
 * One-argument callback for the fix InfoButton. PelreZaPresenter's constructor installs it through
 * a 500 ms debounced click listener, and each click sends the ShowBanners intent to the
 * presenter's store.
 */
package app.pelreza;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import live.vkplay.commonui.views.InfoButton;
import live.sollevel.stream.domain.stream.pelreza.PelreZaStore;

public final class InfoButtonClickHandler extends Lambda implements Function1 {
    public final PelreZaPresenter this$0;

    public InfoButtonClickHandler(PelreZaPresenter pelreZaPresenter) {
        super(1);
        this.this$0 = pelreZaPresenter;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked and plays no part in the intent.
        Intrinsics.checkNotNullParameter((InfoButton) obj, "it");
        this.this$0.dispatchEvent(PelreZaStore.Intent.ShowBanners.INSTANCE);
        return Unit.INSTANCE;
    }
}

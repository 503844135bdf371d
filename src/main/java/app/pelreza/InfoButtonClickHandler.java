package app.pelreza;

import live.vkplay.commonui.views.InfoButton;
import live.vkplay.stream.domain.stream.pelreza.PelreZaStore;

/**
 * Click callback for the fix button. Every click that passes the debounce sends ShowBanners to the
 * store.
 */
public final class InfoButtonClickHandler extends rh.l_2 implements qh.l_2 {
    public final PelreZaPresenter this$0;

    public InfoButtonClickHandler(PelreZaPresenter pelreZaPresenter) {
        super(1);
        this.this$0 = pelreZaPresenter;
    }

    @Override // qh.l_2
    public final Object f(Object obj) {
        rh.j_2.f((InfoButton) obj, "it");
        this.this$0.dispatchEvent(PelreZaStore.Intent.ShowBanners.INSTANCE);
        return dh.q_2.a;
    }
}

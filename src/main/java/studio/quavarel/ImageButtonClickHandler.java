package studio.quavarel;

import android.widget.ImageButton;

import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

public final class ImageButtonClickHandler extends rh.l_2 implements qh.l_2 {

    public final StudioSheetDelegate presenter;

    public ImageButtonClickHandler(StudioSheetDelegate presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object f(Object o) {
        // Dispatches CloseClick with true for any non-null button.
        ImageButton imageButton = (ImageButton) o;
        rh.j_2.f(imageButton, "it");
        presenter.dispatch(new StudioBottomSheetStore.ViewEvent.CloseClick(true));
        return dh.q_2.a;
    }
}

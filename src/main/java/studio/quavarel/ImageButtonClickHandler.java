/*
 * One-argument Kotlin callback: casts its argument to ImageButton, null-checks it, and dispatches
 * a CloseClick event built with true to the presenter. The button is not otherwise used, and
 * kotlin.Unit.INSTANCE is returned.
 */
package studio.quavarel;

import android.widget.ImageButton;

import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

public final class ImageButtonClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final StudioSheetDelegate presenter;

    public ImageButtonClickHandler(StudioSheetDelegate presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        ImageButton imageButton = (ImageButton) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageButton, "it");
        presenter.dispatch(new StudioBottomSheetStore.ViewEvent.CloseClick(true));
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * One-argument Kotlin callback: casts its argument to MaterialButton, null-checks it, then
 * dispatches the RetryClick singleton to the presenter and returns kotlin.Unit.INSTANCE; the
 * button is checked but never read.
 */
package studio.quavarel;

import com.google.android.material.button.MaterialButton;

import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

public final class MaterialButtonClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final StudioSheetDelegate presenter;

    public MaterialButtonClickHandler(StudioSheetDelegate presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        MaterialButton materialButton = (MaterialButton) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(materialButton, "it");
        presenter.dispatch(StudioBottomSheetStore.ViewEvent.RetryClick.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

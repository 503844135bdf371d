/*
 * One-argument Kotlin callback: after casting its argument to EditText and rejecting null, it
 * dispatches ChangeCategoryClick to the presenter and returns kotlin.Unit.INSTANCE. The EditText
 * is checked but never read.
 */
package studio.quavarel;

import android.widget.EditText;

import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

public final class EditTextTapHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final StudioSheetDelegate presenter;

    public EditTextTapHandler(StudioSheetDelegate presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        EditText editText = (EditText) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "it");
        this.presenter.dispatch(StudioBottomSheetStore.ViewEvent.ChangeCategoryClick.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

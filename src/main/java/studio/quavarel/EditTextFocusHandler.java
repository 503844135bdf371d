/*
 * One-argument Kotlin callback: casts its argument to EditText, fails fast if it is null, then
 * dispatches ChangeAccessClick to the presenter. The EditText is not otherwise used, and the
 * result is always kotlin.Unit.INSTANCE.
 */
package studio.quavarel;

import android.widget.EditText;

import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

public final class EditTextFocusHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public final StudioSheetDelegate presenter;

    public EditTextFocusHandler(StudioSheetDelegate presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        EditText editText = (EditText) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editText, "it");
        this.presenter.dispatch(StudioBottomSheetStore.ViewEvent.ChangeAccessClick.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}

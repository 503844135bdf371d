package studio.quavarel;

import android.widget.EditText;

import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

public final class EditTextTapHandler extends rh.l_2 implements qh.l_2 {

    public final StudioSheetDelegate presenter;

    public EditTextTapHandler(StudioSheetDelegate presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object f(Object o) {
        EditText editText = (EditText) o;
        rh.j_2.f(editText, "it");
        // Dispatches ChangeCategoryClick for any non-null view.
        this.presenter.dispatch(StudioBottomSheetStore.ViewEvent.ChangeCategoryClick.INSTANCE);
        return dh.q_2.a;
    }
}

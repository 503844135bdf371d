package studio.quavarel;

import android.widget.EditText;

import live.sollevel.studio.domain.studio.StudioBottomSheetStore;

public final class EditTextFocusHandler extends rh.l_2 implements qh.l_2 {

    public final StudioSheetDelegate presenter;

    public EditTextFocusHandler(StudioSheetDelegate presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object f(Object o) {
        EditText editText = (EditText) o;
        rh.j_2.f(editText, "it");
        // Dispatches ChangeAccessClick for any non-null view, whatever the view holds.
        this.presenter.dispatch(StudioBottomSheetStore.ViewEvent.ChangeAccessClick.INSTANCE);
        return dh.q_2.a;
    }
}

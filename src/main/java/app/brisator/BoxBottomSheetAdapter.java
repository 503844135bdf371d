package app.brisator;

import app.ui.DiffItemCallbackKt;

public final class BoxBottomSheetAdapter extends rf.e_2<BoxBottomSheetItem> {
    public BoxBottomSheetAdapter() {
        // Rows count as the same row when their itemId matches.
        super(DiffItemCallbackKt.createDefaultCallback(BoxItemDiffCallback.INSTANCE, null, null, 6));
        // Registers the only row delegate, which is for BoxBottomSheetItem.
        d.a(new sf.b_2<>(
                BoxItemBindingInflater.INSTANCE,
                new BoxItemViewTypeMatcher(3),
                BoxItemDelegate.INSTANCE,
                BoxItemParentInflater.INSTANCE
        ));
    }
}

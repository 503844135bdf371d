/*
 * Click handler for the sheet's image view; it sends the Refresh intent to the store through the
 * presenter and returns Unit.
 */
package app.viewers;

import android.widget.ImageView;

import kotlin.Unit;

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewersCloseClickAction extends Lambda implements Function1 {
    public final ViewersView presenter;

    public ViewersCloseClickAction(ViewersView viewersView) {
        super(1);
        this.presenter = viewersView;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked and not used otherwise.
        Intrinsics.checkNotNullParameter((ImageView) obj, "it");
        this.presenter.dispatchEvent(ViewersBottomSheetStore.Intent.Refresh.INSTANCE);
        return Unit.INSTANCE;
    }
}

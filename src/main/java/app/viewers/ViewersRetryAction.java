/*
 * No-argument action given to the error item's delegate; it sends the Dismiss intent through the
 * presenter and returns Unit.
 */
package app.viewers;

import kotlin.Unit;

import live.sollevel.chat.domain.viewers.ViewersBottomSheetStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewersRetryAction extends Lambda implements Function0 {
    public final ViewersView presenter;

    public ViewersRetryAction(ViewersView viewersView) {
        super(0);
        this.presenter = viewersView;
    }

    @Override // Function0
    public final Object invoke() {
        this.presenter.dispatchEvent(ViewersBottomSheetStore.Intent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}

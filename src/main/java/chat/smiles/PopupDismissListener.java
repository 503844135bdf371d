/*
 * Dismiss callback for the suggestion popup that tells the owning presenter to clear its search
 * query, so closing the popup resets the search.
 */
package chat.smiles;

import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final SmilePopupPresenter owner;

    public PopupDismissListener(SmilePopupPresenter smilePopupPresenter) {
        this.owner = smilePopupPresenter;
    }

    @Override
    public final void onDismiss() {
        SmilePopupPresenter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SmilePopupPresenter.clearSearchQuery(owner);
    }
}

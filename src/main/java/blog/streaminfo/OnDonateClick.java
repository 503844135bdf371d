/*
 * Donate-button click handler: it logs a click event labeled with the button's current text, then
 * dispatches DonateClickIntent, always in that order.
 */
package blog.streaminfo;

import android.widget.TextView;

import app.analytics.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.vkplay.commonui.views.UiButton;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class OnDonateClick extends Lambda implements Function1 {
    public final StreamInfoPresenter presenter;

    public OnDonateClick(StreamInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a UiButton and is read through its TextView type, so the label is
        // whatever text the button shows at click time.
        TextView button = (UiButton) o;
        String donateButtonText = button.getText().toString();
        EventTracker.trackEvent(
                new EventTracker.Event("click", "donate", "Stream_page", donateButtonText, null, null, null, null,
                        1008),
                "vkpl-myTracker");
        presenter.dispatchEvent(StreamInfoStore.StreamInfoIntent.DonateClickIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}

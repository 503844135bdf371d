/*
 * Subscribe-button handler: it logs a click event labeled with the text the button passes in, then
 * dispatches OpenSubscriptionLevelsAndGifts.
 */
package blog.streaminfo;

import app.analytics.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class OnSubscribeClick extends Lambda implements Function1 {
    public final StreamInfoPresenter presenter;

    public OnSubscribeClick(StreamInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        // A non-String argument throws ClassCastException before anything is logged or dispatched.
        String text = (String) o;
        EventTracker.trackEvent(
                new EventTracker.Event("click", "subscribe", "Stream_page", text, null, null, null, null, 1008),
                "vkpl-myTracker");
        presenter.dispatchEvent(StreamInfoStore.StreamInfoIntent.OpenSubscriptionLevelsAndGifts.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * Like-counter click handler: it logs a click event whose action is like or unlike and whose label
 * is the current count, then dispatches ClearIntent.
 */
package blog.streaminfo;

import app.analytics.EventTracker;
import ui.holder.StreamInfoBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class OnLikeClick extends Lambda implements Function1 {
    public final StreamInfoBinding binding;
    public final StreamInfoPresenter presenter;

    public OnLikeClick(StreamInfoBinding binding, StreamInfoPresenter presenter) {
        super(1);
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        StreamInfoBinding binding = this.binding;
        // The count and liked state are read from the counter view at click time, not from the
        // Model. For example, count 42 with isLiked() true logs action like with label 42.
        long count = binding.likesCounter.getCount();
        String value = binding.likesCounter.isLiked() ? "like" : "unlike";
        EventTracker.Event event;
        event = new EventTracker.Event("click", value, "Stream_page", String.valueOf(count), null, null, null, null,
                1008);
        EventTracker.trackEvent(event, "vkpl-myTracker");
        presenter.dispatchEvent(StreamInfoStore.StreamInfoIntent.ClearIntent.INSTANCE);
        return Unit.INSTANCE;
    }
}

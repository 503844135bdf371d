/*
 * Follow-button handler: it builds a SetFollow intent from the text the button passes in plus two
 * localized strings, and dispatches it.
 */
package blog.streaminfo;

import ui.holder.StreamInfoBinding;
import extensions.ViewBindingKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;

public final class OnFollowClick extends Lambda implements Function1 {
    public final StreamInfoPresenter presenter;
    public final StreamInfoBinding binding;

    public OnFollowClick(StreamInfoBinding binding, StreamInfoPresenter presenter) {
        super(1);
        this.presenter = presenter;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        StreamInfoBinding binding = this.binding;
        // Both strings are looked up from the binding's context on every click rather than cached,
        // so they follow the current resources. A non-String argument has already thrown
        // ClassCastException by this point.
        String followText = ViewBindingKt.getContext(binding).getString(live.vkplay.app.R.string.you_follow);
        String unfollowText = ViewBindingKt.getContext(binding).getString(live.vkplay.app.R.string.you_unfollow);
        StreamInfoStore.StreamInfoIntent.SetFollow followIntent = new StreamInfoStore.StreamInfoIntent.SetFollow(text, followText,
                unfollowText);
        presenter.dispatchEvent(followIntent);
        return Unit.INSTANCE;
    }
}

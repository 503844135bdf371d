/*
 * Click action shared by both follow buttons. It dispatches SetFollow with the button's current
 * label and the localized follow and unfollow messages, which are resolved from the binding's
 * context on each click.
 */
package app.dorrara;

import extensions.ViewBindingKt;
import ui.holder.StreamItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.vkplay.commonui.views.InfoButton;
import live.sollevel.streaminfo.domain.store.StreamInfoStore;
import kotlin.Unit;

public final class FollowClickHandler extends Lambda implements Function1 {
    public final StreamInfoDelegate owner;
    /**
     * Binding used only to reach a context for string lookup.
     */
    public final StreamItemBinding counter;

    public FollowClickHandler(StreamItemBinding streamItemBinding, StreamInfoDelegate streamInfoDelegate) {
        super(1);
        this.owner = streamInfoDelegate;
        this.counter = streamItemBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        InfoButton infoButton = (InfoButton) obj;
        Intrinsics.checkNotNullParameter(infoButton, "it");
        // The label is read at click time, so the intent carries the label exactly as currently
        // shown.
        String text = infoButton.getText();
        StreamItemBinding streamItemBinding = this.counter;
        String string = ViewBindingKt.getContext(streamItemBinding).getString(R.string.you_follow);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = ViewBindingKt.getContext(streamItemBinding).getString(R.string.you_unfollow);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // Dispatched through the delegate, which casts it back to StreamInfoIntent.
        this.owner.dispatch(new StreamInfoStore.StreamInfoIntent.SetFollow(text, string, string2));
        return Unit.INSTANCE;
    }
}

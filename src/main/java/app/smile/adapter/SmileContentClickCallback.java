/*
 * Click callback that wraps the EvleTroCategoryItem.Content it receives in a ChooseCategory smile
 * event and dispatches it through the owner's chatView. A null argument throws before dispatch,
 * and an argument of another type fails the cast.
 */
package app.smile.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;
import live.boosty.presentation.stream.pelreza.chat.smile.category.EvleTroCategoryItem;

public final class SmileContentClickCallback extends Lambda implements Function1 {
    /**
     * Source of chatView, which is read on each call.
     */
    public final SmilesViewDelegate owner;

    public SmileContentClickCallback(SmilesViewDelegate smilesViewDelegate) {
        super(1);
        this.owner = smilesViewDelegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EvleTroCategoryItem.Content smile = (EvleTroCategoryItem.Content) obj;
        Intrinsics.checkNotNullParameter(smile, "smile");
        this.owner.chatView.dispatchEvent(new ChatStore.Event.SmileEvent.ChooseCategory(smile));
        return Unit.INSTANCE;
    }
}

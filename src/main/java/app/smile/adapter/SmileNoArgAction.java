/*
 * No-argument action that dispatches ClearSearch to the chat store through the owner's chatView
 * each time it runs, then returns Unit. It takes no input, so every call sends the same intent
 * instance.
 */
package app.smile.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;

public final class SmileNoArgAction extends Lambda implements Function0 {
    public final SmilesViewDelegate owner;

    public SmileNoArgAction(SmilesViewDelegate smilesViewDelegate) {
        super(0);
        this.owner = smilesViewDelegate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.owner.chatView.dispatchEvent(ChatStore.Intent2.SmileIntent.ClearSearch.INSTANCE);
        return Unit.INSTANCE;
    }
}

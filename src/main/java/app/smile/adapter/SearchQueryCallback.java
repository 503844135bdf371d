/*
 * Text callback that forwards each string it receives to the chat store as a
 * SmileIntent.SearchQuery, through the owner's chatView. A null string throws from the parameter
 * check before anything is dispatched.
 */
package app.smile.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.chat.domain.chat.ChatStore;

public final class SearchQueryCallback extends Lambda implements Function1 {
    public final SmilesViewDelegate owner;

    public SearchQueryCallback(SmilesViewDelegate smilesViewDelegate) {
        super(1);
        this.owner = smilesViewDelegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.owner.chatView.dispatchEvent(new ChatStore.Intent2.SmileIntent.SearchQuery(it));
        return Unit.INSTANCE;
    }
}

/*
 * Reducer that turns a suggestion result into new chat state. Each smile in an UpdateSuggest
 * action becomes a smile image carrying the state's animation setting and an access value from
 * SmileImageSelector. The resulting list replaces the suggestions in a copy of the state, and any
 * other action type throws NoWhenBranchMatchedException.
 */
package mention.suggest;

import kotlin.NoWhenBranchMatchedException;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;
import live.sollevel.models.domain.smile.Smile;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import app.chat.smile.SmileImageSelector;

public final class MentionsResultReducer implements com.arkivanov.mvikotlin.core.store.Reducer {
    public static ChatStore.State reduceMentions(ChatStore.State state, ChatStore2.ChatAction.SuggestAction suggestAction) {
        Intrinsics.checkNotNullParameter(state, "<this>");
        Intrinsics.checkNotNullParameter(suggestAction, "result");
        if (!(suggestAction instanceof ChatStore2.ChatAction.SuggestAction.UpdateSuggest)) {
            throw new NoWhenBranchMatchedException();
        }
        Iterable iterable = ((ChatStore2.ChatAction.SuggestAction.UpdateSuggest) suggestAction).smiles;
        // The list is presized to the source's size when it is a collection, or to 10 when its
        // size is not known.
        ArrayList suggests = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Smile smile = (Smile) iterator.next();
            // Every smile gets the same animation flag, taken once from the current state rather
            // than from the smile.
            suggests.add(new SmileItem.SmileImage(smile, state.isSmileAnimationEnabled, (SmileItem.SmileImage.Access) SmileImageSelector.instance.invoke(smile)));
        }
        // Returns a copy with the new suggestion list and leaves the input state object unchanged.
        return ChatStore.State.copy$default(state, null, null, null, null, null, null, null, false, false, null, false, 0, false,
                null, 0L, null, false, null, false, suggests, false, false, null, null, null, null, false, false, null,
                false, false, null, 0, null, false, false, -1048577, 31);
    }

    @Override
    public final Object reduce(Object state, Object result) {
        return reduceMentions((ChatStore.State) state, (ChatStore2.ChatAction.SuggestAction) result);
    }
}

/*
 * Keeps the selected category in step with scrolling. On a ListScrolled event it finds the
 * category header that owns the first visible row and sends a SelectCategory action for it.
 * SmilesReducer then stores that category and, when hasItems() is false, rebuilds the navigation
 * items around it. Every other event finishes with Unit.
 */
package app.chat.smile;

import app.chat.effects.ChatEventEffect;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class SelectSmileCategoryEffect implements ChatEventEffect {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, ChatStore.Event event, Continuation continuation) {
        Object obj;
        ChatStore.Event event2 = (ChatStore.Event) event;
        if (event2 instanceof ChatStore.Event.SmileEvent.ListScrolled) {
            ChatStore.State state = (ChatStore.State) storeContext.stateHolder.getState();
            ChatStore.Event.SmileEvent.ListScrolled categoryClicked = (ChatStore.Event.SmileEvent.ListScrolled) event2;
            List<SmileItem> list = state.smilesState.items;
            // The first visible position must be a valid index into items; list.get throws for an
            // out-of-range position, including any position on an empty list.
            SmileItem smileItem = list.get(categoryClicked.getFirstVisibleItemPosition());
            SmileItem.SmileCategory category;
            // A header row at the top is used directly, and no scan is needed.
            if (smileItem instanceof SmileItem.SmileCategory) {
                category = (SmileItem.SmileCategory) smileItem;
            } else {
                // Take the last category header at or before the clicked position.
                kotlin.collections.IntIterator it = new kotlin.ranges.IntRange(0, categoryClicked.getFirstVisibleItemPosition()).iterator();
                SmileItem lastCategory = null;
                while (it.hasNext()) {
                    SmileItem item = list.get(it.nextInt());
                    if (item instanceof SmileItem.SmileCategory) {
                        lastCategory = item;
                    }
                }
                // If no header lies at or before the position, category is null and SelectCategory
                // is sent with null.
                category = (SmileItem.SmileCategory) lastCategory;
            }
            obj = storeContext.send(new ChatStore2.ChatAction.SmilesAction.SelectCategory(category), continuation);
            // Unless the send suspends, its result is replaced with Unit.
            if (obj != CoroutineSingletons.COROUTINE_SUSPENDED) {
                obj = Unit.INSTANCE;
            }
        } else {
            obj = Unit.INSTANCE;
        }
        return obj;
    }
}

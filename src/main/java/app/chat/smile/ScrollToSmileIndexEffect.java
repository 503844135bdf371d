/*
 * Scrolls the smiles list to a chosen category. On a ChooseCategory event it finds that category's
 * header in the current item list and emits a ScrollToSmileItem effect carrying the header's
 * index. The effect is emitted only when smilesState.hasItems() returns false; otherwise, and for
 * any other event, the method finishes with Unit and emits nothing.
 */
package app.chat.smile;

import app.chat.effects.ChatEventEffect;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import live.vkplay.chat.domain.chat.ChatStore;
import live.boosty.presentation.stream.pelreza.chat.smile.SmileItem;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class ScrollToSmileIndexEffect implements ChatEventEffect {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, ChatStore.Event event, Continuation continuation) {
        ChatStore.Event event2 = (ChatStore.Event) event;
        ChatStore.State state = (ChatStore.State) storeContext.stateHolder.getState();
        Object emit;
        if (event2 instanceof ChatStore.Event.SmileEvent.ChooseCategory && !state.smilesState.hasItems()) {
            // Linear search for the first SmileCategory header whose type equals the chosen type;
            // i ends as that header's position or -1. For example, items [Recent header, spacer,
            // image, Global header] with Global chosen give 3.
            Iterator<SmileItem> it = state.smilesState.items.iterator();
            int i = 0;
            while (true) {
                if (!it.hasNext()) {
                    i = -1;
                    break;
                }
                SmileItem smileItem = it.next();
                if (smileItem instanceof SmileItem.SmileCategory
                        && Intrinsics.areEqual(((SmileItem.SmileCategory) smileItem).type, ((ChatStore.Event.SmileEvent.ChooseCategory) event2).getSmileCategory().getSmileCategoryType())) {
                    break;
                }
                i++;
            }
            // The index is emitted as found, including -1 when no header matched; the second
            // argument is always false here.
            emit = storeContext.emit(new ChatStore.Effect.ScrollToSmileItem(i, false), continuation);
            // The COROUTINE_SUSPENDED marker must be returned unchanged so the coroutine resumes
            // after the emit completes.
            if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return emit;
            }
            return Unit.INSTANCE;
        }
        emit = Unit.INSTANCE;
        return emit;
    }
}

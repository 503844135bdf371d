/*
 * Turns a delete-character event from the smiles panel into a ClearSearchText action sent to the
 * store. SmilesReducer handles that action by removing the character or block before the caret.
 */
package app.chat.smile;

import app.chat.effects.ChatEventEffect;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import live.vkplay.chat.domain.chat.ChatStore;
import live.sollevel.chat.domain.chat.ChatStore2;

import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class ClearSmileSelectionEffect implements ChatEventEffect {
    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext, ChatStore.Event event, Continuation continuation) {
        Object obj;
        // Only the smiles panel's DeleteChar is handled; all other events finish with Unit.
        if (event instanceof ChatStore.Event.SmileEvent.DeleteChar) {
            ChatStore.State state = (ChatStore.State) storeContext.stateHolder.getState();
            // The send is skipped when the message has no blocks or the caret is at 0, since
            // nothing lies before the caret; the reducer's text deletion relies on this.
            if (!((Collection) state.textMessage).isEmpty() && state.caretPosition != 0) {
                obj = storeContext.send(ChatStore2.ChatAction.SmilesAction.ClearSearchText.instance, continuation);
                // A suspended send returns the COROUTINE_SUSPENDED marker, which must be passed up
                // so the coroutine can resume later.
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return Unit.INSTANCE;
            }
        }
        obj = Unit.INSTANCE;
        return obj;
    }
}

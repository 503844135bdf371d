/*
 * Handles text edits in the chat input. For SetTextMessage it takes the current text blocks from
 * the store state and packs them with the edit details from the event (previous text, new text,
 * start, before, count, position). It then passes them to TextBlockEditor.applyTextChange along
 * with two callbacks bound to the same store context. Other events complete at once with Unit.
 */
package chat.message;

import app.textinput.InputTextBlockArgs;
import app.textinput.TextBlockEditor;
import app.chat.effects.ChatEventEffect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import live.vkplay.chat.domain.chat.ChatStore;
import com.dravotra.mvi.common.SuspendDelegationExecutor;

public final class SendCommandEffectHandler implements ChatEventEffect {

    @Override
    public final Object executeIntent(SuspendDelegationExecutor storeContext,
                               ChatStore.Event obj,
                               Continuation continuation) {
        ChatStore.Event event = (ChatStore.Event) obj;
        if (event instanceof ChatStore.Event.SetTextMessage) {
            ChatStore.Event.SetTextMessage setTextMessage = (ChatStore.Event.SetTextMessage) event;
            // The state is read once, before the edit, so applyTextChange works from the
            // textMessage value current at this moment.
            ChatStore.State state = (ChatStore.State) storeContext.stateHolder.getState();
            Object result = TextBlockEditor.applyTextChange(
                    new InputTextBlockArgs(state.textMessage, setTextMessage.getPrevText(), setTextMessage.getText(), setTextMessage.getStart(), setTextMessage.getBefore(), setTextMessage.getCount(), setTextMessage.getPosition()),
                    new SetTextMessageClearIntent(storeContext),
                    new SetTextMessageUpdateText(storeContext),
                    continuation
            );
            // Suspension from applyTextChange is passed on; a finished result is replaced by Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

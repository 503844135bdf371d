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
    public final Object handle(SuspendDelegationExecutor storeContext,
                               Object obj,
                               Continuation continuation) {
        ChatStore.Event event = (ChatStore.Event) obj;
        if (event instanceof ChatStore.Event.SetTextMessage) {
            ChatStore.Event.SetTextMessage setTextMessage = (ChatStore.Event.SetTextMessage) event;
            // Reads the text blocks at handling time, so the edit applies to the current state.
            ChatStore.State state = (ChatStore.State) storeContext.store.getState();
            // Passes the raw edit span and selection to the editor. Both callbacks report back
            // through the same store context.
            Object result = TextBlockEditor.applyTextChange(
                    new InputTextBlockArgs(state.textMessage, setTextMessage.text, setTextMessage.start, setTextMessage.before, setTextMessage.count, setTextMessage.selectionStart, setTextMessage.selectionEnd),
                    new SetTextMessageClearIntent(storeContext, null),
                    new SetTextMessageUpdateText(storeContext, null),
                    continuation
            );
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        // Other events are ignored.
        return Unit.INSTANCE;
    }
}

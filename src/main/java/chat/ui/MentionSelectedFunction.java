/*
 * When a mention is picked, reads the mention input's current text and selection start through the
 * binding provider. It then dispatches ReplaceMention with the mention, the caret and the text;
 * this code does not change the input itself.
 */
package chat.ui;

import android.widget.EditText;
import android.widget.TextView;

import binding.ChatBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.chat.domain.chat.ChatStore;
import live.vkplay.models.presentation.mentions.MentionItem;

public final class MentionSelectedFunction extends Lambda implements Function1 {
    public final ChatViewDelegate screen;
    /**
     * Queried on each invocation rather than cached, so it always reflects the current binding.
     */
    public final Function0<ChatBinding> inputProvider;
    public MentionSelectedFunction(ChatPropertyReference function0, ChatViewDelegate chatViewDelegate) {
        super(1);
        this.screen = chatViewDelegate;
        this.inputProvider = (Function0) function0;
    }
    @Override
    public final Object invoke(Object obj) {
        MentionItem.Mention mention = (MentionItem.Mention) obj;
        Intrinsics.checkNotNullParameter(mention, "mention");
        Function0<ChatBinding> function0 = this.inputProvider;
        // The binding is fetched twice, once for the text and once for the caret.
        ChatBinding chatBinding = function0.invoke();
        EditText input = chatBinding != null ? chatBinding.mentionInput : null;
        String valueOf = String.valueOf(input != null ? input.getText() : null);
        ChatBinding chatBinding2 = function0.invoke();
        TextView input2 = chatBinding2 != null ? chatBinding2.mentionInput : null;
        // The caret falls back to 0 when there is no binding.
        int selectionStart = input2 != null ? input2.getSelectionStart() : 0;
        ChatStore.Event.ReplaceMention replaceMention = new ChatStore.Event.ReplaceMention(mention, selectionStart, valueOf);
        this.screen.dispatchEvent(replaceMention);
        return Unit.INSTANCE;
    }
}

/*
 * Renders the chat display state from the stream info model onto the flag icon, and redraws only
 * when the state differs from the one last seen. StreamInfoDelegate registers it in one of its
 * binder groups, and it fetches the view binding from that delegate on each render.
 */
package app.dorrara;

import kotlin.NoWhenBranchMatchedException;

import chat.ChatTvState;
import ui.holder.StreamItemBinding;
import com.arkivanov.mvikotlin.core.view.ViewRenderer;
import kotlin.jvm.internal.Intrinsics;
import live.vkplay.app.R;
import blog.streaminfo.Model;
import androidx.viewbinding.ViewBinding;

public final class ChatStateRenderer implements ViewRenderer {
    /**
     * Last state seen; null before the first render, so the first model always draws.
     */
    public ChatTvState chatState;
    public final StreamInfoDelegate owner;

    public ChatStateRenderer(StreamInfoDelegate streamInfoDelegate) {
        this.owner = streamInfoDelegate;
    }

    @Override
    public final void render(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "model");
        Model streamInfoModel = (Model) obj;
        ChatTvState chatTvState = this.chatState;
        ChatTvState chatTvState2 = streamInfoModel.chatState;
        // Stored before the binding check, so a render with no view still counts as seen, and a
        // later model with the same state won't redraw.
        this.chatState = chatTvState2;
        if (chatTvState == null || !Intrinsics.areEqual(chatTvState2, chatTvState)) {
            ViewBinding viewBinding = this.owner.bindingSource.invoke();
            if (viewBinding != null) {
                StreamItemBinding streamItemBinding = (StreamItemBinding) viewBinding;
                // Ordinal 0 maps to the chat icon, 1 to the transparent icon and 2 to the
                // fullscreen icon; any other ordinal throws.
                int ordinal = chatTvState2.ordinal();
                int i;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        i = R.drawable.ic_chat_state_fullscreen;
                    } else {
                        i = R.drawable.ic_chat_state_transparent;
                    }
                } else {
                    i = R.drawable.ic_chat_state_chat;
                }
                streamItemBinding.flagIcon.setImageResource(i);
            }
        }
    }
}

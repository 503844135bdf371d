/*
 * Holds the TV chat fragment's root FrameLayout and its ChatRecyclerView of messages. There is no
 * bind or inflate here, so both views come in through the constructor.
 */
package live.vkplay.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import live.vkplay.chat.presentation.chat.ChatRecyclerView;

public final class FragmentTvChatBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ChatRecyclerView chatMessages;

    public FragmentTvChatBinding(FrameLayout rootView, ChatRecyclerView chatMessages) {
        this.rootView = rootView;
        this.chatMessages = chatMessages;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

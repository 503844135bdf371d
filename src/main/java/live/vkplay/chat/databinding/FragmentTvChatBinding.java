package live.vkplay.chat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTvChatBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final RecyclerView chatMessages;

    public FragmentTvChatBinding(FrameLayout rootView, RecyclerView chatMessages) {
        this.rootView = rootView;
        this.chatMessages = chatMessages;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}

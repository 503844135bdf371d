/*
 * Inflates a chat message row whose whole layout is one TextView and wraps it, so text is set on
 * the root itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import live.vkplay.app.R;

/** A chat message row of the chat view: the row is the message's text. */
public final class ItemMessageChatBinding implements ViewBinding {
    public final TextView rootView;

    public ItemMessageChatBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemMessageChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout read is item_message_chat_text; inflation never attaches, and addView runs
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_message_chat_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private static ItemMessageChatBinding bind(View rootView) {
        return new ItemMessageChatBinding((TextView) rootView);
    }
}

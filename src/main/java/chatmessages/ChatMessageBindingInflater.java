/*
 * Inflates item_message_chat for one chat row and builds a ChatMessageBinding, serving
 * ChatMessageAdapter's delegate as a function of inflater and parent. Each required child is
 * looked up in a fixed order. The first missing one ends the chain, and the method throws naming
 * that view's resource. Some children are only checked for presence and are not kept in the
 * binding.
 */
package chatmessages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import binding.ChatMessageBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import androidx.viewbinding.ViewBindings;

public final class ChatMessageBindingInflater extends Lambda<ChatMessageBinding> implements Function2<LayoutInflater, ViewGroup, ChatMessageBinding> {
    /**
     * Shared stateless instance; arity 2 matches invoke's two parameters.
     */
    public static final ChatMessageBindingInflater INSTANCE = new ChatMessageBindingInflater(2);

    public ChatMessageBindingInflater(int arity) {
        super(arity);
    }

    @Override
    public ChatMessageBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
        LayoutInflater layoutInflater1 = layoutInflater;
        ViewGroup parent1 = parent;
        Intrinsics.checkNotNullParameter(layoutInflater1, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent1, "parent");
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = layoutInflater1.inflate(R.layout.item_message_chat, parent1, false);
        // Tracks the id of the view being looked up, for the error message
        int i = R.id.first_message;
        // first_message, ic_first_message, ic_reply and messages_barrier must exist but are not
        // stored in the binding.
        if (((TextView) ViewBindings.findChildViewById(view, R.id.first_message)) != null) {
            i = R.id.first_message_group;
            Group firstMessageGroup = (Group) ViewBindings.findChildViewById(view, R.id.first_message_group);
            if (firstMessageGroup != null) {
                i = R.id.ic_first_message;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.ic_first_message)) != null) {
                    i = R.id.ic_reply;
                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.ic_reply)) != null) {
                        i = R.id.message;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.message);
                        if (textView2 != null) {
                            i = R.id.messages_barrier;
                            if (((Barrier) ViewBindings.findChildViewById(view, R.id.messages_barrier)) != null) {
                                i = R.id.reply;
                                Group group = (Group) ViewBindings.findChildViewById(view, R.id.reply);
                                if (group != null) {
                                    i = R.id.reply_message;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.reply_message);
                                    if (textView3 != null) {
                                        // Only message, reply_message, the reply group and the
                                        // first-message group reach the binding, with the root
                                        // cast to ConstraintLayout.
                                        return new ChatMessageBinding((ConstraintLayout) view, textView2, textView3, group, firstMessageGroup);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If reply is missing, i was last set to R.id.reply just before that lookup, so the
        // exception names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

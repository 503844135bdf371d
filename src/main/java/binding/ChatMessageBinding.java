/*
 * Holds a chat message row under a constraint root: the message text, the reply text, the view
 * grouping the reply part, and a constraint Group named firstMessageGroup.
 */
package binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

public final class ChatMessageBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView message;

    public final TextView replyMessage;

    public final View replyGroup;

    /**
     * Because this is a ConstraintLayout Group, setting its visibility applies to every view the
     * layout lists as a member, so one call shows or hides them together.
     */
    public final Group firstMessageGroup;

    public ChatMessageBinding(ConstraintLayout rootView, TextView message, TextView replyMessage, View replyGroup, Group firstMessageGroup) {
        this.rootView = rootView;
        this.message = message;
        this.replyMessage = replyMessage;
        this.replyGroup = replyGroup;
        this.firstMessageGroup = firstMessageGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

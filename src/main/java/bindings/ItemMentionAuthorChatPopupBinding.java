/*
 * Holds only a linear root for the mention-author popup row; no child views are bound, and getRoot
 * returns that root.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemMentionAuthorChatPopupBinding implements ViewBinding {
    public final LinearLayout rootView;

    public ItemMentionAuthorChatPopupBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

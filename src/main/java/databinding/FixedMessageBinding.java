/*
 * Holds a fixed chat message's views: the message container, the fixed message view, a smiles view
 * and the message text. The root is a RecyclerView, so getRoot returns that type, and the
 * constructor stores every reference unchecked.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FixedMessageBinding implements ViewBinding {
    public final RecyclerView rootView;

    public final View fixedMessage;

    public final View smiles;

    public final TextView textMessage;

    public final View messageContainer;

    public FixedMessageBinding(RecyclerView rootView, View fixedMessage, View smiles, TextView textMessage, View messageContainer) {
        this.rootView = rootView;
        this.fixedMessage = fixedMessage;
        this.smiles = smiles;
        this.textMessage = textMessage;
        this.messageContainer = messageContainer;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}

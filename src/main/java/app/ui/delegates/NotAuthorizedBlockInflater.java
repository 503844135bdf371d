/*
 * Inflates the not-authorized row and leaves it detached from the parent. It verifies that four
 * children exist, then keeps the linear root and the action button in the binding. If any child is
 * missing, it throws naming the first absent one.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.bindings.ActionButtonBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;
import live.vkplay.commonui.views.ActionButton;

public final class NotAuthorizedBlockInflater extends Lambda implements Function2 {
    public static final NotAuthorizedBlockInflater INSTANCE = new NotAuthorizedBlockInflater(2);

    public NotAuthorizedBlockInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_not_authorized, parent, false);
        // The lookups run in the order avatar, description, title and unauthorized_action, and
        // missingId is updated before each one. For example, if the first three are present but
        // the action button is not, the message names R.id.unauthorized_action.
        int missingId = R.id.avatar;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar)) != null) {
            missingId = R.id.description;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.description)) != null) {
                missingId = R.id.title;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                    missingId = R.id.unauthorized_action;
                    ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(inflate, R.id.unauthorized_action);
                    if (actionButton != null) {
                        // Of the four children, only the action button is stored; the other three
                        // are dropped once found. The casts require a LinearLayout root and an
                        // ActionButton child, and other types throw ClassCastException.
                        return new ActionButtonBinding((LinearLayout) inflate, actionButton);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

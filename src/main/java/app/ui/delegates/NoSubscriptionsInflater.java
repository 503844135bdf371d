/*
 * Inflates the row shown when there are no subscriptions and leaves it detached from the parent.
 * It checks that the avatar, description and title children all exist, but the binding it returns
 * keeps only the linear root.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.bindings.LinearRootBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class NoSubscriptionsInflater extends Lambda implements Function2 {
    public static final NoSubscriptionsInflater INSTANCE = new NoSubscriptionsInflater(2);

    public NoSubscriptionsInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = layoutInflater.inflate(R.layout.item_no_subscriptions, parent, false);
        // The avatar, description and title are sought in that order, and missingId follows along.
        // For example, a layout with an avatar but no description fails naming R.id.description,
        // and title is never looked up.
        int missingId = R.id.avatar;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.avatar)) != null) {
            missingId = R.id.description;
            if (((TextView) ViewBindings.findChildViewById(inflate, R.id.description)) != null) {
                missingId = R.id.title;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                    // The children are looked up only to prove they exist, so a broken layout
                    // fails here at inflation rather than later. The cast requires a LinearLayout
                    // root.
                    return new LinearRootBinding((LinearLayout) inflate);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

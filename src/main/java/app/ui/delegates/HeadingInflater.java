/*
 * Inflates the heading row without attaching it to the parent. It wraps the row in a binding
 * holding the linear root, the show-all button and the title text. The required children are
 * looked up one after another, and the first absent one ends the search with an exception naming
 * it.
 */
package app.ui.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.bindings.ButtonTextBinding;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import live.vkplay.app.R;

public final class HeadingInflater extends Lambda implements Function2 {
    public static final HeadingInflater INSTANCE = new HeadingInflater(2);

    public HeadingInflater(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // False leaves the view detached, since the list attaches row views itself; attaching here
        // as well would fail.
        View inflate = layoutInflater.inflate(R.layout.item_subscriptions_heading, parent, false);
        // missingId always holds the id currently being sought, so the exception names the first
        // missing view. For example, if show_all is found but title is not, it ends as R.id.title.
        int missingId = R.id.show_all;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.show_all);
        if (materialButton != null) {
            missingId = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (textView != null) {
                // The cast assumes the layout's root is a LinearLayout; any other root type throws
                // ClassCastException here.
                return new ButtonTextBinding((LinearLayout) inflate, materialButton, textView);
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

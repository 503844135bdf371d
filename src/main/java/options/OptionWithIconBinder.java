package options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import live.vkplay.app.R;

import ui.bindings.IconTextBinding;

/**
 * <pre>
 * Option Binder inflates the option-with-icon item into the parent and binds its views.
 * Throws if a required view is missing from the inflated layout.
 * </pre>
 */
public final class OptionWithIconBinder extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance is reused for every view holder.
     */
    public static final OptionWithIconBinder instance = new OptionWithIconBinder(2);

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Not attached here; the parent only provides layout params and the caller attaches the
        // row.
        View view = layoutInflater.inflate(R.layout.item_option_with_icon, parent, false);
        // id of the view looked up last, reported if it is missing
        int missingId = R.id.icon;
        // missingId is advanced before each lookup, so the message names the first absent view:
        // icon is checked before title.
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.icon);
        if (imageView != null) {
            missingId = R.id.title;
            TextView textView = ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                // The root must be a LinearLayout or this cast throws.
                return new IconTextBinding((LinearLayout) view, imageView, textView);
            }
        }
        // A missing title, for example, is reported by its full name ending in ":id/title".
        String string = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(string));
    }

    public OptionWithIconBinder(int arity) {
        super(arity);
    }
}

/*
 * A two-argument lambda used as a delegate's inflater. It inflates boxes_view without attaching
 * it, looks up the icon, indicator and title in that order, and returns a BoxItemBinding over the
 * LinearLayout root.
 */
package delegate;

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

import live.sollevel.commonui.boxes.TvBoxIndicatorView;
import live.vkplay.app.R;
import ui.holder.BoxItemBinding;

/**
 * Inflates one box of the stream info list and wraps its icon, indicator and title views.
 */
public final class BoxesViewBinding extends Lambda implements Function2 {
    public static final BoxesViewBinding INSTANCE = new BoxesViewBinding(2);

    @Override
    public final Object invoke(Object layoutInflater, Object parent) {
        LayoutInflater inflater = (LayoutInflater) layoutInflater;
        ViewGroup group = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(group, "parent");
        View view = inflater.inflate(R.layout.boxes_view, group, false);
        // Tracks the id being looked up. It moves to the next id only after the previous view is
        // found, so the error names the first missing view. For example, if the icon is found but
        // the indicator is missing, the error names box_progress.
        int missingId = R.id.box_icon;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.box_icon);
        if (icon != null) {
            missingId = R.id.box_progress;
            TvBoxIndicatorView indicator = (TvBoxIndicatorView) ViewBindings.findChildViewById(view, R.id.box_progress);
            if (indicator != null) {
                missingId = R.id.box_title;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.box_title);
                if (title != null) {
                    return new BoxItemBinding((LinearLayout) view, icon, indicator, title);
                }
            }
        }
        // Reached only when a lookup failed. It throws a NullPointerException that names the
        // missing id instead of returning a binding with a null view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public BoxesViewBinding(int i) {
        super(i);
    }
}
